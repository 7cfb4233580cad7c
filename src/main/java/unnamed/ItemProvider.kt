package unnamed

/** Gives the item at a position of a list. */
fun interface ItemProvider {
    fun itemAt(index: Int): Any?
}
