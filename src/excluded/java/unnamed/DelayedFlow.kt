/*
 * Forwards scroll and fling leftovers from nested scrolling to the FlingController in source while
 * enabled is true. When disabled, both callbacks consume nothing and return zero.
 */
package unnamed

class DelayedFlow(
    val source: FlingController,
    var enabled: Boolean,
) : ScrollConnection {

    override fun onPostScroll(consumed: Long, available: Long, source: Int): Long {
        if (enabled) {
            val scrollableState = this.source.scrollableState
            if (!scrollableState.isScrollInProgress()) {
                val dataSource = this.source
                // The offset is turned into a delta and reversed if needed before dispatch. The
                // delta actually used is then reversed back and turned into an offset for the
                // caller.
                val value = scrollableState.dispatchRawDelta(dataSource.reverseIfNeeded(dataSource.offsetToDelta(available)))
                return dataSource.deltaToOffset(dataSource.reverseIfNeeded(value))
            }
        }
        return 0L
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        var velocity = Velocity(0L)
        if (enabled) {
            // While a fling is already running, velocity stays zero, so the whole available
            // velocity is returned.
            if (!source.isFlinging) {
                velocity = source.fling(available)
            }
            // What the fling did not use is handed back to the parent
            velocity = available - velocity
        }
        return velocity
    }
}
