/*
 * Defines a two-argument suspend lambda that moves a ProgressNode's progress animatable to a new
 * value without animating. kind picks one of two bodies. Kind 0 snaps the progress to 1 or 0
 * depending on whether the node is complete. Kind 1 snaps it to the current offset's share of
 * maxOffset, and only while no animation is running. invoke and create keep the kind, and each
 * invoke runs on a fresh instance.
 */
package unnamed

class ProgressSyncTask(
    @JvmField val node: ProgressNode,
    completion: ContinuationRef?,
    @JvmField val kind: Byte
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var started: Boolean = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val taskScope = scope as TaskScope
        val continuation = completion as ContinuationRef
        when (kind.toInt()) {
            // Both branches do the same thing. create keeps the kind, so the invokeSuspend that
            // runs belongs to the same kind.
            0 -> return (create(taskScope, continuation) as ProgressSyncTask).invokeSuspend(Unit)
            else -> return (create(taskScope, continuation) as ProgressSyncTask).invokeSuspend(Unit)
        }
    }

    override fun create(value: Any?, completion: ContinuationRef): ContinuationRef {
        when (kind.toInt()) {
            // The scope value is not stored. The copy keeps node, and kind 0 stays 0 while any
            // other kind becomes 1.
            0 -> return ProgressSyncTask(node, completion, 0.toByte())
            else -> return ProgressSyncTask(node, completion, 1.toByte())
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val cb = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val progress = node.progress
                    // This is the kind 0 body. A complete node snaps to 1.0 and any other node to
                    // 0.0, with no intermediate values.
                    val value = if (node.isComplete) 1.0f else 0.0f
                    this.started = true
                    val outcome = progress.animatable.snapTo(this, value)
                    // This returns the suspension marker only when snapTo suspended, and otherwise
                    // falls through to Unit.
                    if ((if (outcome !== cb) Unit else outcome) === cb) {
                        return cb
                    }
                }
                return Unit
            }
            else -> {
                val cb = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // This is the kind 1 body. While the animatable is running, nothing is snapped
                    // and the lambda returns Unit at once.
                    if (!node.progress.animatable.isRunning()) {
                        val progress = node.progress
                        // For example, an offset of 30 with a maxOffset of 120 snaps the progress
                        // to 0.25.
                        val value = node.offset.getValue() / node.maxOffset()
                        this.started = true
                        val outcome = progress.animatable.snapTo(this, value)
                        if ((if (outcome !== cb) Unit else outcome) === cb) {
                            return cb
                        }
                    }
                }
                return Unit
            }
        }
    }
}
