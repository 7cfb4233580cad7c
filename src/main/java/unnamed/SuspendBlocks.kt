package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The suspend block SharedUtils.runSuspending runs in a child scope (kind 2): it runs the captured
 * task for the captured owner. The original body is not shown; the task's one suspend member is
 * what it runs. Invoked with (scope, continuation) in the compiled form.
 */
class SuspendBlocks(
    @JvmField val owner: ScopeOwner,
    @JvmField val task: WorkTask,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Any? = { task.run(owner) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
