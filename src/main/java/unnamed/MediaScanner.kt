package unnamed

/** The media list holder's scanner (TaggedHolder2 kind 1 keeps it as third). Handed in; no member of it is read in the tree. */
interface MediaScanner
