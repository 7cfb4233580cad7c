package unnamed

/** The spacing value as AppHelpers reads the theme's spacing local (ThemeLocals.local). */
typealias ThemeLocalValue = Spacing
