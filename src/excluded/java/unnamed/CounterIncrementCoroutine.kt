/*
 * Increments the atomic counter in the repository session, stores the new value in counter, emits
 * the event, and, when logFields is set, posts an EmitRecord holding that value.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class CounterIncrementCoroutine(
    val counter: IntBox,
    val repository: SubscriptionManager,
    val event: Any?,
    val logFields: Boolean,
) {

    suspend operator fun invoke(collector: ValueCollector) {
        // Takes the next sequence number before the value is emitted.
        counter.value = (repository.session().state.counter as AtomicInteger).incrementAndGet()
        collector.emit(event)

        if (logFields) {
            repository.events.post(
                EmitRecord(
                    event,
                    event?.hashCode() ?: 0,
                    counter.value,
                ),
            )
        }
    }
}
