package unnamed

/** What DispatchLambda kind 3 updates with the packed value it is given; handed in, its implementers keep it. */
interface SyntaxWordBreakIterator {
    fun update(packedValue: Long)
}
