/*
 * List configuration holding an optional topic, an optional title badge and a behaviour.
 * ContentBase gets the topic's link, or null when there is no topic.
 */
package unnamed

data class ListItemConfig(
    val topic: Topic4?,
    val titleBadge: TitleBadge?,
    val behaviour: Behaviour
) : ContentBase(topic?.link) {

    override fun toString(): String {
        return "List(topic=$topic, titleBadge=$titleBadge, behaviour=$behaviour)"
    }
}
