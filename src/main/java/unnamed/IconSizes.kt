package unnamed

/** The theme sizes as some composables cast them: the app spacing (AppTheme.sizes). */
typealias IconSizes = Spacing
