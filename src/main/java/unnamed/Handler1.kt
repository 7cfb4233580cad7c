package unnamed

/** Handles an item and gives back the result. */
fun interface Handler1 {
    fun invoke(item: Any?): Any?
}
