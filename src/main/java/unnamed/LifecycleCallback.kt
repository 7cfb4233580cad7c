package unnamed

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle

/**
 * The observer LambdaDispatcher2 kind 14 adds to the host's lifecycle (kind 3): every lifecycle
 * event moves the tracker to the event's target state and lets it update.
 */
class LifecycleCallback(
    @JvmField val tracker: ResumeTracker,
    @JvmField val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        tracker.state = event.targetState
        tracker.update()
    }
}
