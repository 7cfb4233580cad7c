package unnamed

/** The spacing value as the hand-compiled layouts cast the spacing local's value (SpacingLocals.LOCAL). */
typealias unb = Spacing
