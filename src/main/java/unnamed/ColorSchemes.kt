package unnamed

/**
 * The composition local of the app's palette (LocalColors.LOCAL, a ThemeColors: onOverlay,
 * secondaryText, surface...), under the name the route and text-field composables read.
 * SharedUtils.getThemeColors' DARK_* / LIGHT_* colours are the app palette's (ThemeColors.Dark /
 * Light): primary, secondary, tertiary (the muted shade), accent and surface.
 */
object ColorSchemes {
    @JvmField
    val LOCAL = LocalColors.LOCAL

    @JvmField
    val local = LocalColors.LOCAL

    @JvmField val DARK_PRIMARY: Long = ThemeColors.Dark.primary
    @JvmField val DARK_SECONDARY: Long = ThemeColors.Dark.secondary
    @JvmField val DARK_TERTIARY: Long = ThemeColors.Dark.muted
    @JvmField val DARK_ACCENT: Long = ThemeColors.Dark.accent
    @JvmField val DARK_SURFACE: Long = ThemeColors.Dark.surface
    @JvmField val LIGHT_PRIMARY: Long = ThemeColors.Light.primary
    @JvmField val LIGHT_SECONDARY: Long = ThemeColors.Light.secondary
    @JvmField val LIGHT_TERTIARY: Long = ThemeColors.Light.muted
    @JvmField val LIGHT_ACCENT: Long = ThemeColors.Light.accent
    @JvmField val LIGHT_SURFACE: Long = ThemeColors.Light.surface
}
