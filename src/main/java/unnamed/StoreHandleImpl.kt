package unnamed

/** The store WrappedValue2 hands out: it wraps the store the held factory made. */
class StoreHandleImpl(@JvmField val store: StoreHandle) : StoreHandle
