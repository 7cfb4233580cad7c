package unnamed

/** The target of a scheduled job (TaggedHolder2 kind 22 keeps it as second). Handed in; no member of it is read in the tree. */
interface ScheduledTarget
