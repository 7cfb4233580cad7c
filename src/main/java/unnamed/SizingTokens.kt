package unnamed

/** The app's spacing values (Spacing) under the name the notification button casts its sizing local to. */
typealias SizingTokens = Spacing
