package unnamed

import kotlin.coroutines.CoroutineContext

// Each variant is a separate collector; the three slots hold the values that variant captured.
class ValueCollector : FlowSink {
    val variant: Byte
    val first: Any?
    val second: Any?
    val third: Any?

    // The (downstream, context) constructor and the else branch of emit (a copy of kotlinx.coroutines'
    // UndispatchedContextCollector) are set aside in SuspendBlock.library.kt: nothing creates them.


    override suspend fun emit(value: Any?) {
        when (variant.toInt()) {
            1 -> {
                val enabled = value as Boolean
                val tracked = second as TrackedState
                (first as MutableValue).value = if (enabled) {
                    ((third as StateHolder).value as (Any?, Any?) -> Boolean)(
                        tracked.source.snapshot(),
                        tracked.current.value
                    )
                } else {
                    // When disabled, the result is false and the comparison is never called.
                    false
                }
            }
            5 -> {
                val index = (value as Number).toInt()
                val tracker = second as IndexTracker
                tracker.update(index)
                // The holder is cleared once the tracker's count equals the number of items.
                if (tracker.count() == (first as ListItemSource).items.size) {
                    (third as StateHolder).value = null
                }
            }
            6 -> {
                val downstream = first as FlowSink
                val result = (second as ListProcessor).process(third as List<*>)
                downstream.emit(result)
            }
        }
    }

    constructor(first: Any?, second: Any?, third: Any?, variant: Byte) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }
}
