package unnamed

/**
 * ContentBase receives the topic's link, or null when there is no topic.
 */
data class LargeContent(
    @JvmField val image: PromoImage?,
    @JvmField val description: String?,
    @JvmField val topic: Topic4?,
    @JvmField val titleBadge: TitleBadge?,
    @JvmField val allowHorizontalLayoutForExpanded: Boolean,
    @JvmField val behaviour: Behaviour
) : ContentBase(topic?.link) {
    override fun toString(): String =
        "Large(image=$image, description=$description, topic=$topic, titleBadge=$titleBadge, " +
            "allowHorizontalLayoutForExpanded=$allowHorizontalLayoutForExpanded, behaviour=$behaviour)"
}
