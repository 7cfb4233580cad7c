package unnamed

/** The button colours of a themed button set (ComposeUtils5.themeSpecOf): container, content, border (packed). */
data class ButtonColorValues(
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val borderColor: Long,
)
