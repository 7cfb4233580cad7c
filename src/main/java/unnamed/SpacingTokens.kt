package unnamed

/** The app's spacing values (Spacing) under the name the media section casts its spacing local to. */
typealias SpacingTokens = Spacing
