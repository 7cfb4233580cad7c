/*
 * Passes delayMillis to the target's dispatcher as the second argument, or as the first when
 * reverse is true.
 */
package unnamed

internal suspend fun delayContinuation(reverse: Boolean, target: FlingTarget, delayMillis: Long) {
        if (!reverse) {
            target.dispatcher.dispatch(0L, delayMillis)
        } else {
            target.dispatcher.dispatch(delayMillis, 0L)
        }
    }
