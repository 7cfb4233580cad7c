package unnamed

/** The media list holder's callback (TaggedHolder2 kind 1 keeps it as fourth). Handed in; no member of it is read in the tree. */
interface MediaCallback
