package unnamed

/** The scope a module or service graph is built in (TaggedHolder2 kinds 12 and 19 take it and keep nothing of it). Handed in; no member of it is read in the tree. */
interface ScopeToken
