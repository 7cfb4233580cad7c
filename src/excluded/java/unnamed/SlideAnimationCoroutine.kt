/*
 * Runs one fling: it takes the pointer velocity on the owner's scroll axis, adjusts its direction,
 * hands it to the owner's fling behavior, and stores the direction-adjusted result back into the
 * held packed value.
 */
package unnamed

class SlideAnimationCoroutine(
    private val ownerState: FlingController,
    private val valueHolder: BackoffState,
    private val pointerOffset: Long,
) {

    suspend operator fun invoke(receiver: FlingScope) {
        val scrollScope = ScrollScope(
            ownerState,
            receiver
        )

        val behavior = ownerState.flingBehavior
        val start = valueHolder.value
        val initialVelocity = ownerState.adjustDirection(
            if (ownerState.orientation == ScrollOrientation.Horizontal) {
                PackedOffset.getX(pointerOffset)
            } else {
                PackedOffset.getY(pointerOffset)
            }
        )

        val result = ownerState.adjustDirection(
            (behavior.performFling(scrollScope, initialVelocity) as Number).toFloat()
        )

        // The result goes back on the axis it was read from, using the value held before the fling
        // as the base of the copy.
        valueHolder.value = if (ownerState.orientation == ScrollOrientation.Horizontal) {
            PackedOffset.copyWithDefaults(start, result, 0.0f, 2)
        } else {
            PackedOffset.copyWithDefaults(start, 0.0f, result, 1)
        }
    }
}
