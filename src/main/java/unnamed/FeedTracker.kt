package unnamed

/** The feed holder's tracker (TaggedHolder2 kind 8 keeps it as second). Handed in; no member of it is read in the tree. */
interface FeedTracker
