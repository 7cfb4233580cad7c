package unnamed

/**
 * Whether a block's outer or inner spacing is none or the theme's spacing. As a SpacingLookup it
 * resolves the theme's value for its role (Modifier3 reads each spacing through get): nothing for
 * None, the theme's value for Theme.
 */
enum class SpacingMode : SpacingLookup {
    None {
        override fun get(themeValue: Float): Float = 0.0f
    },
    Theme {
        override fun get(themeValue: Float): Float = themeValue
    },
}
