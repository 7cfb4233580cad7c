package unnamed

/**
 * The panel's colours (PanelDefaults.colors, JsonUtils.2 renderPanel), packed: the container's and
 * the content's (the content surface's, selected and focused colours it is given are read by nothing).
 */
class PanelColors(
    @JvmField val container: Long,
    @JvmField val content: Long,
)
