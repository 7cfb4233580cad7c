package unnamed

/**
 * Animates from the holder's current offset to the position of the requested target, passing
 * every frame to a [FloatPairSetter]. Nothing is animated when that position is NaN.
 */
class FloatAnimationRunner(
    private val holder: TextStyle2,
    private val threshold: Float,
    private val spec: ValueResolver,
) {
    suspend operator fun invoke(scope: MotionScope, state: PositionTable, targetState: ExpandState) {
        val current = state.positionOf(targetState)
        // A NaN position for the target leaves the offset untouched and starts no animation.
        if (!current.isNaN()) {
            // This holds the start value for the animation and is handed to the frame setter.
            val ref = FloatSink()
            // A NaN offset starts the animation from 0.
            ref.value = if ((holder.state.offset as ParcelableFloatState).getFloatValue().isNaN()) 0f
                else (holder.state.offset as ParcelableFloatState).getFloatValue()
            val target = FloatPairSetter(scope, ref, 1)
            ComponentHelpers.animateFloatTo(
                start = ref.value,
                end = current,
                threshold = threshold,
                animationSpec = spec,
                target = target,
            )
        }
    }
}
