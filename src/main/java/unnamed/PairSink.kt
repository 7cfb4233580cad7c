package unnamed

/** Takes the two halves of a pair. */
fun interface PairSink {
    fun accept(first: Any?, second: Any)
}
