package unnamed

/** The query holder's state (TaggedHolder2 kind 14 keeps it as second). Handed in; no member of it is read in the tree. */
interface QueryState
