package unnamed

/**
 * A span between two comparable points (ComposeUtils5.isNotAfter: the start is not after the end).
 * What the points are (instants, dates) is not shown.
 */
interface TimeRange {
    fun start(): Comparable<*>?
    fun end(): Comparable<*>?
}
