package unnamed

import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * The block a ViewabilityTracker reads its composition locals in (observeReads in
 * onObservedReadsChanged, kind 0, the only kind built). It reads the node's lifecycle owner, the
 * one value the tracker reads (onDetach, restartTracking) and that nothing else sets. When the
 * owner differs from the one the tracker holds, the tracker's lifecycle observer moves from the
 * old owner to the new one; adding it to an owner that is already started runs its onStart, which
 * restarts reporting. Compose runs the block again whenever the local changes.
 */
class ViewabilityDismiss(val tracker: ViewabilityTracker, val kind: Int) : () -> Unit {

    override fun invoke() {
        val owner = ComposeUtils4.readLocal(tracker, LocalLifecycleOwner)
        val previous = tracker.lifecycleOwner
        if (previous === owner) {
            return
        }
        previous?.lifecycle?.removeObserver(tracker.lifecycleObserver)
        tracker.lifecycleOwner = owner
        owner.lifecycle.addObserver(tracker.lifecycleObserver)
    }
}
