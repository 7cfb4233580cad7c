package unnamed

/**
 * One stream of a search screen's events (text input, submit, clear, select, remove, focus,
 * scroll): the callbacks registered on it, in the order they were added.
 */
class EventEmitter {
    @JvmField
    val listeners: MutableList<Any> = ArrayList()
}
