/*
 * Runs one of three suspending branches chosen by kind. Each branch casts the untyped target,
 * event and source fields to the types it expects, so a mismatched combination throws
 * ClassCastException. Kind 0 and the default branch publish an elapsed-time value built from
 * timeMillis, while kind 1 passes an ElapsedTime to an optional callback and then hands event to
 * target.
 */
package unnamed

/**
 * Suspending work selected by [kind] that publishes elapsed-time values built from [timeMillis].
 */
class StateUpdateCoroutine(
    private val kind: Byte,
    private val timeMillis: Long,
    private val target: Any?,
    private val event: Any?,
    private val source: Any?
) {
    suspend fun run() {
        when (kind) {
            0.toByte() -> {
                val owner = target as Job2
                val state = event as ObservableState
                // Nothing is emitted until owner.await() returns.
                owner.await()
                val value = ElapsedTimeValue(timeMillis)
                val clear = ElapsedTimeEvent(value)
                state.emit(value)
                state.emit(clear)
            }
            1.toByte() -> {
                val callback = (source as SourceHolder).callback
                if (callback != null) {
                    callback(ElapsedTime(timeMillis))
                }
                val handler = target as DisplayHandler
                val record = event as EventRecord
                handler.handle(record)
            }
            else -> {
                val state = target as StateHolder
                val events = event as ObservableState?
                val current = state.value as ElapsedTimeValue?
                if (current != null) {
                    events?.emit(ClearEvent(current))
                    state.value = null
                }
                val next = ElapsedTimeValue(timeMillis)
                events?.emit(next)
                state.value = next
            }
        }
    }
}
