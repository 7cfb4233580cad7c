package unnamed

/** A subscriber of an event bus: invoked with each event of the class it subscribed to. */
fun interface EventSubscriber {
    fun invoke(event: Any)
}
