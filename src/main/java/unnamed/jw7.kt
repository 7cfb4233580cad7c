package unnamed

/** The feature flags the user-info lookup reads: [e] holds the flag map (an h34). */
class jw7(@JvmField val e: Any?)
