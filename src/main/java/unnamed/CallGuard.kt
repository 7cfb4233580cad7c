package unnamed

/** Records the requests made of the SDK, the latest last. */
object CallGuard {
    @JvmField
    val recorded: MutableList<Any?> = ArrayList()

    @JvmStatic
    fun record(request: Any?) {
        synchronized(recorded) {
            recorded.add(request)
        }
    }
}
