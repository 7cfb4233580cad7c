package unnamed

/** Gives the item at a position. */
fun interface IndexedSource {
    fun itemAt(index: Int): Any?
}
