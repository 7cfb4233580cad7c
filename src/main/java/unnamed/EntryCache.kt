package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * The shared cache of CacheEntryManager: its ad retry schedulers by key, active or pending, the
 * clock new schedulers run on, and the timer holder whose [SharedComponentHolder.quaternary] keeps
 * the epoch-millisecond deadline of the next check (the manager compares it before rescheduling).
 * A check evaluates every active scheduler's triggers and schedules the next one at the smallest
 * remaining delay. Changes hold this object's monitor, as the manager's do. The original timer's
 * body is not shown: the check runs on a single-thread scheduler here.
 */
class EntryCache(@JvmField val clock: TimeSource, @JvmField val timer: SharedComponentHolder) {
    @JvmField
    val activeEntries: HashMap<Any?, AdRetryScheduler> = HashMap()

    @JvmField
    val pendingEntries: HashMap<Any?, AdRetryScheduler> = HashMap()

    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    private var scheduled: ScheduledFuture<*>? = null

    /** The smallest remaining delay (ms) among the active schedulers, or null when none waits. */
    @Synchronized
    fun nextDelay(): Long? = activeEntries.values.mapNotNull { it.remainingDelay }.minOrNull()

    /** Evaluates every active scheduler's triggers now, then schedules the next check. */
    @Synchronized
    fun scheduleNow() {
        for (entry in activeEntries.values.toList()) {
            entry.evaluateTriggers()
        }
        reschedule()
    }

    /** Replaces the pending check with one at the next delay (none when nothing waits). */
    @Synchronized
    fun reschedule() {
        scheduled?.cancel(false)
        scheduled = null
        val delay = nextDelay()
        if (delay == null) {
            timer.quaternary = null
            return
        }
        timer.quaternary = System.currentTimeMillis() + delay
        scheduled = executor.schedule({ scheduleNow() }, delay.coerceAtLeast(0L), TimeUnit.MILLISECONDS)
    }
}
