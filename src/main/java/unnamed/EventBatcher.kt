/*
 * Puts user events on a shared queue for later batched sending. process only enqueues and never
 * blocks; an event the queue rejects is logged with the queue's size and dropped.
 */
package unnamed

import com.optimizely.ab.event.EventHandler
import com.optimizely.ab.event.EventProcessor
import com.optimizely.ab.event.internal.UserEvent
import com.optimizely.ab.notification.NotificationCenter
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.locks.ReentrantLock
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Collects experiment events and sends them in batches of [batchSize], or whatever has gathered
 * after [flushInterval] ms. [EventBatchRunner] does the sending on [executor].
 */
class EventBatcher(
    val queue: BlockingQueue<Any>,
    val eventHandler: EventHandler,
    val batchSize: Int,
    val flushInterval: Long,
    val closeTimeout: Long,
    val executor: ExecutorService,
    val notificationCenter: NotificationCenter,
) : EventProcessor {
    val lock = ReentrantLock()
    /**
     * Volatile, so a change made on one thread is seen by every thread that reads it.
     */
    @Volatile var started = false
    var future: Future<*>? = null

    override fun process(userEvent: UserEvent) {
        // offer returns false at once when the queue has no room. That event is not retried.
        if (!queue.offer(userEvent)) LOGGER.warn("Payload not accepted by the queue. Current size: {}", queue.size)
    }

    companion object {
        const val DEFAULT_CLOSE_TIMEOUT = 5000
        @JvmField val LOGGER: Logger = LoggerFactory.getLogger(EventBatcher::class.java)
    }
}
