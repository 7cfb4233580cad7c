package unnamed

/** The surface colours of a themed button set (ComposeUtils5.themeSpecOf): surface, disabled container, disabled content (packed). */
data class SurfaceColors(
    @JvmField val surface: Long,
    @JvmField val disabledContainer: Long,
    @JvmField val disabledContent: Long,
)
