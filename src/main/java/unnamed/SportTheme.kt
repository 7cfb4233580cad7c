package unnamed

/** The app theme's entry point (colors, typography, spacing, sizes of the composition): AppTheme. */
typealias SportTheme = AppTheme
