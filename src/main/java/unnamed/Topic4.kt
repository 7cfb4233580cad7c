/*
 * Holds a topic's title, optional link and content description.
 */
package unnamed

data class Topic4(
    val link: StateNineteenData?,
    val title: String,
    val contentDescription: String
) {

    /**
     * Combines title, then link (0 when null), then description, multiplying by 31 between steps.
     */
    override fun hashCode(): Int {
        val result = (title.hashCode() * 31 + (link?.hashCode() ?: 0)) * 31
        return contentDescription.hashCode() + result
    }

    override fun toString(): String =
        "Topic(title=$title, link=$link, contentDescription=$contentDescription)"
}
