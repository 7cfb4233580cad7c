package unnamed

/** Keeps the items added to it, in order (ActionDispatcher4 kind 0 adds each item it is handed). */
class MessageQueue {
    @JvmField
    val items = ArrayList<QueueItem>()

    fun add(item: QueueItem): Boolean = items.add(item)
}
