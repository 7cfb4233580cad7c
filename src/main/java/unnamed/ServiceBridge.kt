package unnamed

/** A service graph's bridge (TaggedHolder2 kind 19 keeps it as first). Handed in; no member of it is read in the tree. */
interface ServiceBridge
