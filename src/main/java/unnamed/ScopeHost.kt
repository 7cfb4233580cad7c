package unnamed

/** What hosts a scope (TaggedWrapper type 17 is made with one and keeps only the delegate). */
interface ScopeHost

/** The delegate TaggedWrapper type 17 holds as its value (handed in; members not shown). */
interface ScopeDelegate
