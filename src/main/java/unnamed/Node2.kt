package unnamed

/**
 * One result of the search tab as the screen and its analytics see it: the result's resource id,
 * headline, subtitle, image, the URL it opens, where it came from ([meta], for analytics) and its
 * description.
 */
data class Node2(
    @JvmField val resourceId: String,
    @JvmField val headline: String,
    @JvmField val subtitle: String?,
    @JvmField val image: ImageLayout?,
    @JvmField val url: String?,
    @JvmField val meta: ResultMeta?,
    @JvmField val description: String?,
) {
    /** The headline, subtitle and picture under the short names the result row reads (ComposeLambda4 kind 4). */
    @JvmField val b: String = headline
    @JvmField val c: String? = subtitle
    @JvmField val d: NodeIcon? = image?.let { NodeIcon(it) }

    companion object {
        /** The screen's item for one parsed result; its source is the tracking component the parser named. */
        @JvmStatic
        fun of(item: SearchResponseItemModel): Node2 = Node2(
            item.searchTracking.resourceId,
            item.title,
            item.subtitle,
            item.imageLayout,
            item.url,
            ResultMeta(item.searchTracking.name),
            item.description,
        )
    }
}
