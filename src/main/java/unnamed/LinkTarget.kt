package unnamed

/**
 * Where a link in a text block or on the homepage leads: the destination id, the style the link
 * is shown with, and the destination's parameters.
 */
data class LinkTarget(
    @JvmField val id: String,
    @JvmField val style: LinkStyle,
    @JvmField val params: List<Any?>,
)
