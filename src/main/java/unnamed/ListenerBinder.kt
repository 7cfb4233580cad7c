package unnamed

/** Binds a player event listener to the callback its events are dispatched through. */
interface ListenerBinder {
    fun bindConsumer(listener: Any?, callback: EventCallback)
}
