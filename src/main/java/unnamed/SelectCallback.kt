package unnamed

/**
 * The reorder screen's row handlers. Kind 0 hands the tapped row to the host's drag listener
 * (the presenter's follow toggle), any other kind to its item listener.
 */
class SelectCallback(
    @JvmField val host: ReorderHost,
    @JvmField val kind: Byte,
) : TopicItemHandler {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        val listener = if (kind.toInt() == 0) host.dragListener else host.itemDragListener
        (listener as? (Any?) -> Any?)?.invoke(item)
    }
}
