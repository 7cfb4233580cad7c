package unnamed

/** Relays messages to a sink (posted to the sink's thread). */
class MessageRelay(@JvmField val sink: Sink) {
    fun interface Sink {
        fun deliver(message: String)
    }
}
