package unnamed

/** The feed holder's mapper (TaggedHolder2 kind 8 keeps it as fourth). Handed in; no member of it is read in the tree. */
interface FeedMapper
