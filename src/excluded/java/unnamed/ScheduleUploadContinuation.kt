package unnamed

import com.urbanairship.UALog
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.sync.withLock

internal suspend fun scheduleUploadContinuation(pushJob: UploadJob, delay: Duration) {
        // Holding the mutex makes the read, dispatch and timestamp write atomic, so concurrent
        // calls cannot interleave.
        pushJob.mutex.withLock {
            var policy = UploadPolicy.REPLACE
            var time = delay

            if (pushJob.uploadScheduled) {
                val lastPropertiesUploadTime = pushJob.dataStore.get(UploadJob.scheduledUploadTimeKey) as Long? ?: 0L
                // Clamped at zero so a stored time behind the clock yields no negative duration.
                val timeSinceLastUpload = maxOf(lastPropertiesUploadTime - System.currentTimeMillis(), 0L)
                val lastUploadDuration = timeSinceLastUpload.milliseconds

                // The shorter span wins. With a delay of 30 s and a stored time 10 s ahead, the
                // policy is KEEP and the delay becomes 10 s.
                if (lastUploadDuration < time) {
                    UALog.v("Event upload already scheduled for an earlier time.")
                    policy = UploadPolicy.KEEP
                    time = lastUploadDuration
                }
            }

            UALog.v("Scheduling upload in ${time.inWholeMilliseconds} ms.")
            val builder = JobRequestBuilder()
            builder.action = "ACTION_SEND"
            builder.isNetworkAccessRequired = true
            builder.componentName = EventUploadComponent::class.java.name
            builder.initialDelay = time
            builder.conflictStrategy = policy
            val uploadRequest = builder.build()
            pushJob.jobDispatcher.dispatch(uploadRequest)

            // Recorded from the final delay, so the next call compares against this schedule.
            val earliestUploadTime = System.currentTimeMillis() + time.inWholeMilliseconds
            pushJob.dataStore.put(UploadJob.scheduledUploadTimeKey, earliestUploadTime)
            pushJob.uploadScheduled = true
        }
    }
