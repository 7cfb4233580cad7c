package unnamed

/** A subscription that can be ended. */
fun interface Unsubscribable {
    fun unsubscribe()
}
