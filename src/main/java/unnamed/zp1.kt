package unnamed

/** The theme mode under the short name the hand-compiled election composables pass to u6g.a (AppTheme.render). */
typealias zp1 = ThemeMode
