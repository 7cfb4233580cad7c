package unnamed

/** The feed holder's clock (TaggedHolder2 kind 8 takes it and keeps nothing of it). Handed in; no member of it is read in the tree. */
interface FeedClock
