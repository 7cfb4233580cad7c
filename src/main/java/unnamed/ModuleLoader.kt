package unnamed

/** A module's loader (TaggedHolder2 kind 12 keeps it as second). Handed in; no member of it is read in the tree. */
interface ModuleLoader
