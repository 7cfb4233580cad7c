/*
 * Animates a float from the runtime's current value toward a target derived from an input value,
 * stopping within the given tolerance.
 */
package unnamed

internal class ToleranceCollector(
    private val source: AirshipRuntime,
    private val tolerance: Float,
) {
    suspend fun collect(
        input: AnimationHolder,
        sink: ValueSource,
        value: Any?,
    ) {
        val target = sink.valueFor(value)
        // A NaN target means there is nothing to animate, so the whole call does nothing.
        if (!java.lang.Float.isNaN(target)) {
            val current = FloatSink()
            val runtime = source
            // A NaN current value is treated as 0, so a NaN start with a target of 5 animates from
            // 0 to 5.
            val floatValue = if ((runtime.valueState as FloatCell).floatValue().isNaN()) 0f else (runtime.valueState as FloatCell).floatValue()
            current.value = floatValue
            animateFloatTo(
                floatValue,
                target,
                tolerance,
                ((runtime.dispatcher as Function0Dispatcher).target as TextStyle2).animatable,
                FloatPairSetter(input, current, 0),
            )
        }
    }
}
