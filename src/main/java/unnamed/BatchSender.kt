package unnamed

/** Sends a batch of events, at most [limit] at once. */
interface BatchSender {
    fun send(events: List<*>, limit: Int?): Any?
}
