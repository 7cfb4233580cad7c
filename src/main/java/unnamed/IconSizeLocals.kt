package unnamed

/** The sizes local some composables read: the theme's sizes (SpacingLocals.LOCAL, as AppTheme.sizes gives them). */
typealias IconSizeLocals = SpacingLocals
