package unnamed

/**
 * The app's colour palette as the sign-in, search and sport composables read it from the
 * composition: the one palette class of the theme, ThemeColors (colours are Compose Color's packed
 * Long value, so Java field reads and the hand-compiled Kotlin calls agree).
 */
typealias ColorPalette = ThemeColors
