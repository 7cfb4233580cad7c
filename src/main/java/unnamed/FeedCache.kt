package unnamed

/** The feed holder's cache (TaggedHolder2 kind 8 keeps it as first). Handed in; no member of it is read in the tree. */
interface FeedCache
