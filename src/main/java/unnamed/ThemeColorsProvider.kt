package unnamed

/**
 * The five theme colours SharedUtils.getThemeColors picks for dark or light mode (packed Compose
 * colours, from the app palette ThemeColors).
 */
data class ThemeColorsProvider(
    val primary: Long,
    val secondary: Long,
    val tertiary: Long,
    val accent: Long,
    val surface: Long,
)
