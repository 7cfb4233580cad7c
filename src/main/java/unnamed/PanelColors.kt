package unnamed

/**
 * The panel's colours (PanelDefaults.colors, JsonUtils.2 renderPanel), packed: the container's, the
 * content's, the content surface's, the selected indicator's and the focused container's.
 */
class PanelColors(
    @JvmField val container: Long,
    @JvmField val content: Long,
    @JvmField val contentSurface: Long,
    @JvmField val selected: Long,
    @JvmField val focused: Long,
)
