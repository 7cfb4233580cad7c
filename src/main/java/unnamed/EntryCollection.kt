package unnamed

/** A collection of entries (DispatchingFunction0 kind 14 reads [entries]). */
class EntryCollection(@JvmField val entries: Any?)
