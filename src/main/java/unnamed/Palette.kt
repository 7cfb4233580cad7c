package unnamed

/** The app palette under the name some composables cast it to: ThemeColors. */
typealias Palette = ThemeColors
