package unnamed

/** A module's bridge (TaggedHolder2 kind 12 keeps it as first). Handed in; no member of it is read in the tree. */
interface ModuleBridge
