package unnamed

/** Adapts a [MemoryStore] as the first link of the service client's resolver chain. */
class StoreAdapter(@JvmField val store: MemoryStore)
