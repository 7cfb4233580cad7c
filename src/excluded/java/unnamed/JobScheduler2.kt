/*
 * Schedules monitoring jobs through Scheduler, enforces per-tag sliding-window rate limits and
 * runs jobs with a capped retry. A job that Scheduler rejects joins the state list, and
 * launchUpdateJob then retries that list once a second until it is empty. runJob postpones a job
 * while getRateLimitDelay is positive; otherwise it records the run time for each rule tag and
 * executes the job with jobExecutor. A tag counts only when rateLimitStore holds both a request
 * list and a config for it, which setRateLimit creates.
 */
package unnamed

import android.content.Context
import com.urbanairship.UALog
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class JobScheduler2(context: Context) {
    private val jobExecutor = AhcLayoutHelper0()
    private val rateLimitStore = TaggedHolder(1.toByte())
    private val scope = CoroutineScope(ComposeHelpers.createEmpty() + CoroutineDispatcher2Holder.get())
    /**
     * Jobs Scheduler rejected, oldest first; while this list is non-empty, the launchUpdateJob
     * loop keeps running.
     */
    private val state = MutableStateFlow<List<PendingJob>>(emptyList())
    /**
     * Makes cancelling and replacing updateJob one step, so concurrent callers cannot leave an
     * extra loop running.
     */
    private val lock = ReentrantLock()

    private var updateJob: Job? = null

    /**
     * Keeping the application context avoids holding on to a shorter-lived context such as an
     * Activity.
     */
    private val context: Context = context.applicationContext

    public fun schedule(info: MonitoringEvent) {
        // getRateLimitDelay also writes pruned request lists back into rateLimitStore.
        val minDelay = ClockHelpers.max(info.minDelay, getRateLimitDelay(info))
        this.scheduleJob(info, minDelay)
    }

    public fun scheduleJob(info: MonitoringEvent, delay: Duration) {
        try {
            // Older rejected jobs go first; if one of them still fails, this job is queued behind
            // them without being tried.
            runPendingJobs()
            Scheduler.scheduleJob(context, info, delay)
        } catch (ex: Exception) {
            UALog.e(ex, "Scheduler failed to schedule jobInfo")
            state.update { existingJobs -> existingJobs + PendingJob(info, delay) }
        }

        if (state.value.isNotEmpty()) {
            launchUpdateJob()
        }
    }

    /**
     * On the first failure the list keeps that job and every job after it, e.g. [A, B, C] with B
     * failing leaves [B, C], and the exception is rethrown once the list is stored.
     */
    public fun runPendingJobs() {
        var exception: Exception? = null
        state.update { jobs ->
            val performed = LinkedHashSet<PendingJob>()
            for (pendingJob in jobs) {
                try {
                    Scheduler.scheduleJob(context, pendingJob.jobInfo, pendingJob.delay)
                    performed.add(pendingJob)
                } catch (ex: Exception) {
                    // Stop at the first failure and keep every job that was not scheduled
                    exception = ex
                    return@update jobs - performed
                }
            }
            emptyList()
        }

        exception?.let { throw it }
    }

    /**
     * Returns the largest delay among the job's tags that are OVER, or zero when none are. A tag
     * lacking a request list or config gives no status and is skipped.
     */
    public fun getRateLimitDelay(info: MonitoringEvent): Duration {
        return info.rateLimitIds.mapNotNull { ruleTag ->
            val now = System.currentTimeMillis()
            var status: RateLimitResult? = null
            rateLimitStore.rateLimits.update { rateLimits ->
                val requests = rateLimits.requestsPerRule[ruleTag] ?: return@update rateLimits
                val config = rateLimits.rateLimitConfig[ruleTag] ?: return@update rateLimits
                val filtered = TaggedHolder.pruneRequests(requests, config, now)
                // Any remaining request puts the tag over the limit: with a 10 s window and the
                // last request 3 s ago, the delay is 7 s.
                status = if (filtered.size >= 1) {
                    // Time left until the most recent request leaves the sliding window
                    RateLimitResult(
                        Outcome.OVER,
                        config.slidingWindow - (now - filtered[filtered.size - 1]).milliseconds
                    )
                } else {
                    RateLimitResult(Outcome.UNDER, 0.seconds)
                }
                RateLimits(rateLimits.requestsPerRule + (ruleTag to filtered), rateLimits.rateLimitConfig)
            }
            status
        }.filter { it.outcome == Outcome.OVER }
            .maxOfOrNull { it.delay }
            ?: 0.seconds
    }

    /**
     * Runs the JobInfo immediately
     * @param jobInfo The Job to Run
     * @param runAttempts The number of times this job has been attempted to be run, should start at 0.
     */
    public suspend fun runJob(jobInfo: MonitoringEvent, runAttempts: Long): Outcome2 {
        UALog.v("Running job: $jobInfo, run attempt: $runAttempts")
        val rateLimitDelay = getRateLimitDelay(jobInfo)

        // The job is rescheduled for when the limit clears, and this run reports FAILURE without
        // executing.
        if (rateLimitDelay.isPositive()) {
            scope.launch {
                scheduleJob(jobInfo, rateLimitDelay)
            }
            return Outcome2.FAILURE
        }

        // Record this run against every rate limit of the job
        jobInfo.rateLimitIds.forEach { ruleTag ->
            val now = System.currentTimeMillis()
            rateLimitStore.rateLimits.update { rateLimits ->
                val requests = rateLimits.requestsPerRule[ruleTag] ?: return@update rateLimits
                val config = rateLimits.rateLimitConfig[ruleTag] ?: return@update rateLimits
                // Adding now before pruning records this run as the tag's newest request.
                val filtered = TaggedHolder.pruneRequests(requests + now, config, now)
                RateLimits(rateLimits.requestsPerRule + (ruleTag to filtered), rateLimits.rateLimitConfig)
            }
        }

        return jobExecutor.execute(jobInfo).also { result ->
            UALog.v("Job finished. Job info: $jobInfo, result: $result")
            val shouldRetry = result == Outcome2.RETRY
            val retriesExhausted = runAttempts >= 5
            val isAppendCall = jobInfo.conflictStrategy == AppendMode.APPEND

            // Only a RETRY after five or more attempts on a non-APPEND job becomes FAILURE plus a
            // reschedule one hour later; at attempt 4, RETRY is returned unchanged.
            val launchRetry = shouldRetry && retriesExhausted && !isAppendCall

            if (launchRetry) {
                UALog.v("Job retry limit reached. Rescheduling for a later time. Job info: $jobInfo")
                scope.launch {
                    scheduleJob(jobInfo, retryLimitDelay)
                }
                return Outcome2.FAILURE
            } else {
                return result
            }
        }
    }

    /**
     * Each call cancels any running loop and starts one that waits a second, retries
     * runPendingJobs and logs failures until the pending list is empty.
     */
    public fun launchUpdateJob() {
        lock.withLock {
            // Cancel the current update job and start a new one
            updateJob?.cancel(null)
            updateJob = scope.launch {
                while (state.value.isNotEmpty()) {
                    // Retry the pending jobs once a second
                    delay(oneSecondDelay)
                    try {
                        runPendingJobs()
                    } catch (ex: Exception) {
                        UALog.e(ex, "Failed to schedule or run pending jobs")
                    }
                }
            }
        }
    }

    /**
     * Registering a tag again resets its request list, discarding every run recorded under it.
     */
    public fun setRateLimit(
        slidingWindow: Duration,
        ruleTag: String
    ) {
        rateLimitStore.rateLimits.update { rateLimits ->
            rateLimits.copy(
                rateLimitConfig = rateLimits.rateLimitConfig + (ruleTag to RateLimitEntry(slidingWindow)),
                requestsPerRule = rateLimits.requestsPerRule + (ruleTag to emptyList())
            )
        }
    }

    companion object {
        val retryLimitDelay = 1.hours
        val oneSecondDelay = 1000.milliseconds

        @Volatile
        var instance: JobScheduler2? = null
    }
}
