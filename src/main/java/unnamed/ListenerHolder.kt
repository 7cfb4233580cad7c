package unnamed

/** Keeps the listener that events are handed to (none until one is set). */
class ListenerHolder(@JvmField var listener: Any? = null)
