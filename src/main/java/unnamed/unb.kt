package unnamed

/** The spacing value as the hand-compiled layouts cast the spacing local's value (vnb.a). */
typealias unb = Spacing
