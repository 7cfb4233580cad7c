package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Ties a ViewabilityTracker's reporting job to its lifecycle owner (the tracker registers this on
 * the owner's lifecycle and removes it on detach): reporting restarts when the owner starts and
 * stops when it stops.
 */
class ViewabilityLifecycleObserver(val tracker: ViewabilityTracker) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        tracker.restartTracking()
    }

    override fun onStop(owner: LifecycleOwner) {
        tracker.reportingJob?.cancel(null)
        tracker.reportingJob = null
    }
}
