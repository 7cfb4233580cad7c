package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * ViewabilityTracker's reporting job (restartTracking launches one per lifecycle owner): it
 * collects the tracker's reports (the visible rect and the size, one per layout pass) and, while
 * the owner is resumed, hands each to the tracker's callback. The original body is not shown; the
 * first-commit `ViewabilityReporter` is the analytics sender's reporter, another shape under the
 * same name, so ViewabilityTracker reads this type through an import alias.
 * [kind] is the merged suspend lambda's role byte; [continuation] the one it was created with.
 */
class ViewabilityReportJob(
    @JvmField val tracker: ViewabilityTracker,
    @JvmField val owner: LifecycleOwner,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    private suspend fun report() {
        tracker.reportFlow.collect { report ->
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                tracker.dispatcher.invoke(report)
            }
        }
    }

    /** Runs the job as the coroutine [completion] belongs to (a launched block is invoked so). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val block: suspend () -> Unit = { report() }
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
