package unnamed

/** The appearance a themed screen asks for (ContentFragment: Dark); the theme's own modes. */
typealias ColorMode = ThemeMode
