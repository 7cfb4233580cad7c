/*
 * Batches Optimizely user events on a worker thread: the loop polls the batcher's shared queue
 * until a deadline, and sends the batch once it holds batchSize events or the deadline has passed,
 * then restarts the clock. An interrupt sends what is left and ends the loop.
 */
package unnamed

import com.optimizely.ab.event.internal.EventFactory
import com.optimizely.ab.event.internal.UserEvent
import java.util.concurrent.TimeUnit

/** The sending loop of an [EventBatcher]: gathers events and sends each full or timed-out batch. */
class EventBatchRunner(val batcher: EventBatcher) : Runnable {
    override fun run() {
        val batch = ArrayList<UserEvent>()
        var deadline = System.currentTimeMillis() + batcher.flushInterval
        try {
            while (!Thread.currentThread().isInterrupted) {
                // Clamped at zero, so a passed deadline makes poll return at once.
                val wait = maxOf(0L, deadline - System.currentTimeMillis())
                val item = batcher.queue.poll(wait, TimeUnit.MILLISECONDS)
                // poll gives null on timeout; other item types are dropped.
                if (item is UserEvent) batch.add(item)
                if (batch.size >= batcher.batchSize || System.currentTimeMillis() >= deadline) {
                    flush(batch)
                    deadline = System.currentTimeMillis() + batcher.flushInterval
                }
            }
        } catch (e: InterruptedException) {
            flush(batch)
        }
    }

    private fun flush(batch: MutableList<UserEvent>) {
        if (batch.isEmpty()) return
        // The batch is copied first because clear() would otherwise empty the event's list.
        val logEvent = EventFactory.createLogEvent(ArrayList(batch))
        batch.clear()
        batcher.notificationCenter.send(logEvent)
        try {
            batcher.eventHandler.dispatchEvent(logEvent)
        } catch (e: Exception) {
            // A failed dispatch is only logged; those events are not resent.
            EventBatcher.LOGGER.error("Error dispatching event: {}", logEvent, e)
        }
    }

}
