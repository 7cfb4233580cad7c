package unnamed

/** The theme entry point under the name some composables call: AppTheme. */
typealias ThemeAccess = AppTheme
