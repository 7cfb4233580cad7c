/*
 * Holds a feed entry's text with an optional link and optional image sources.
 */
package unnamed

data class TopicContainer2(
    val text: String,
    val link: Link2?,
    val imageSources: List<*>?
) : FeedComponent {

    override fun toString(): String =
        "TopicContainer(text=$text, link=$link, imageSources=$imageSources)"
}
