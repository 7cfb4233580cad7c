package unnamed

/**
 * A cell spacing that resolves to a length from the theme's value for its role (the top outer
 * spacing of Modifier3; its spacing modes, SpacingMode, resolve the same way).
 */
interface SpacingLookup {
    fun get(themeValue: Float): Float
}
