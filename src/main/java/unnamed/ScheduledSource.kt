package unnamed

/** The source of a scheduled job (TaggedHolder2 kind 22 keeps it as first, with its target, delay and tag). Handed in; no member of it is read in the tree. */
interface ScheduledSource
