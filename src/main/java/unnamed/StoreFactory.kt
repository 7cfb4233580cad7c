package unnamed

/**
 * Makes a store for a request (WrappedValue2 wraps the store its held factory makes in a
 * StoreHandleImpl).
 */
interface StoreFactory {
    fun createStore(request: StoreRequest): StoreHandle
}
