package unnamed

/** Takes the events of one class from the [EventBus]. */
fun interface EventConsumer<T> {
    fun invoke(event: T)
}
