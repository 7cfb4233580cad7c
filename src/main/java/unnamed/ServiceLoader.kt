package unnamed

/** A service graph's loader (TaggedHolder2 kind 19 keeps it as second). Handed in; no member of it is read in the tree. */
interface ServiceLoader
