package unnamed

/** Listener of a value stream: a value, or the failure that ends it (MultiTypeHolder2 deliver / onError). */
interface Listener2 {
    fun deliver(value: Any?)

    fun onError(error: Throwable)
}
