package unnamed

/** A service graph's registry (TaggedHolder2 kind 19 keeps it as fourth). Handed in; no member of it is read in the tree. */
interface ServiceRegistry
