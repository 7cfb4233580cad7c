package unnamed

/** Decides whether an item is kept. */
fun interface ItemFilter {
    fun accept(item: Any?): Boolean
}
