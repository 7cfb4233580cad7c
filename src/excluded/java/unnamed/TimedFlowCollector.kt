/*
 * Splits a fling duration among the viewport's pre-consumption, the fling itself and the
 * viewport's post-fling share, and returns how much of it was used.
 */
package unnamed

class TimedFlowCollector(private val source: FlingController) {

    suspend operator fun invoke(input: Duration): Duration {
        val consumedBefore: Duration = source.viewport.consumeBeforeFling(input)
        val available: Duration = input - consumedBefore
        val left: Duration = source.performFling(available)

        val consumedAfter: Duration = source.viewport.preFling(available - left, left)

        // For example, input 10 with consumedBefore 2 gives available 8. A left of 3 and a
        // consumedAfter of 1 then return 10 - (3 - 1) = 8.
        return input - (left - consumedAfter)
    }
}
