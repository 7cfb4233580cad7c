package unnamed

/**
 * One stream of a search screen's events (text input, submit, clear, select, remove, focus,
 * scroll): the callbacks registered on it, in the order they were added.
 */
class EventEmitter {
    @JvmField
    val listeners: MutableList<Any> = ArrayList()
}

/**
 * Hands [event] to each registered callback in order: a callback of one argument gets the event,
 * a callback of none (the search screen's clear and remove actions) is just run.
 */
@Suppress("UNCHECKED_CAST")
fun EventEmitter.emit(event: Any?) {
    for (listener in listeners.toList()) {
        when (listener) {
            is ControllerCallback -> listener.invoke(event)
            is Function0<*> -> listener.invoke()
            else -> (listener as (Any?) -> Any?).invoke(event)
        }
    }
}
