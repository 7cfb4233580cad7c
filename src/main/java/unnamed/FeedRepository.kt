package unnamed

/** The feed holder's repository (TaggedHolder2 kind 8 keeps it as third). Handed in; no member of it is read in the tree. */
interface FeedRepository
