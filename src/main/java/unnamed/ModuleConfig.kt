package unnamed

/** A module's configuration (TaggedHolder2 kind 12 keeps it as third). Handed in; no member of it is read in the tree. */
interface ModuleConfig
