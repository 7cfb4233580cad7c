package unnamed

/** The query holder's options (TaggedHolder2 kind 14 keeps them as fourth). Handed in; no member of it is read in the tree. */
interface QueryOptions
