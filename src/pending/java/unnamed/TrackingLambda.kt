package unnamed

import java.util.concurrent.Executor

/**
 * A scroll depth reported on the page tracker's executor (kind 2). What the tracker records for it
 * is not shown in the tree; the task carries the executor and the depth.
 */
class TrackingLambda(
    @JvmField val executor: Executor,
    @JvmField val depth: Float,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
    }
}
