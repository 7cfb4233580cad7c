package unnamed

/**
 * The composition local of the app's palette (LocalColors.LOCAL, a ThemeColors: onOverlay,
 * secondaryText, surface...), under the name the route and text-field composables read.
 * (SharedUtils.getThemeColors' DARK_* / LIGHT_* colours are not shown in the code: not written.)
 */
object ColorSchemes {
    @JvmField
    val LOCAL = LocalColors.LOCAL

    @JvmField
    val local = LocalColors.LOCAL
}
