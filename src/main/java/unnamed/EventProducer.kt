package unnamed

/**
 * Produces the current value of one event class on the [EventBus]: a consumer that registers for
 * that class is handed it at once (the player's current state, the last progress).
 */
fun interface EventProducer {
    fun invoke(consumer: EventConsumer<Any?>)
}
