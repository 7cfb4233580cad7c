package unnamed

/** Receives a value produced elsewhere (posted to its thread). */
fun interface ValueReceiver {
    fun receive(value: Any?)
}
