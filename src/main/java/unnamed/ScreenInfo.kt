package unnamed

/**
 * What the layout knows of the screen (ComposeUtils5.buildLayoutInfo): whether the screen is large
 * (size class large or xlarge), the orientation of the composition's configuration, and the
 * context-backed source built beside them. [special] is false as buildLayoutInfo builds it.
 */
data class ScreenInfo(
    val special: Boolean,
    val isLarge: Boolean,
    val orientation: Int,
    val source: Any?
)
