package unnamed

/** A list of items; the empty list is the shared EMPTY. */
class ItemList(@JvmField val items: List<*>) {
    companion object {
        @JvmField
        val EMPTY = ItemList(emptyList<Any?>())
    }
}
