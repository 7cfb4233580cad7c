package unnamed

/** Keeps the pending piece of work of an event source (a scheduled future, a sink), or null. */
class EventHolder {
    @JvmField
    var pending: Any? = null
}
