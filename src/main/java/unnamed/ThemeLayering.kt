package unnamed

/**
 * A top outer spacing beyond SpacingMode's none and theme spacing (Modifier3's topOuterSpacing is a
 * SpacingLookup): DoubledTheme is twice the theme's value, as ComposeUtils.doubledThemeScreen pads
 * its screen.
 */
enum class ThemeLayering : SpacingLookup {
    DoubledTheme {
        override fun get(themeValue: Float): Float = themeValue * 2
    },
}
