/*
 * Wraps one of three suspend bodies behind a two-argument lambda, chosen by selector. Selectors 0
 * and 2 pass this continuation to the owner's runWithPriority with the Default or UserInput
 * source. Selector 1 calls the owner's release unless its boolean argument is true. invoke builds
 * a fresh instance with create and drives it with invokeSuspend(Unit). started records that the
 * first step has run, so a resumption only rethrows a failed result and returns Unit instead of
 * starting the work again.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DispatchLambda2(
    @JvmField val owner: ExecutionTracker,
    continuation: CoroutineContinuation<*>?,
    @JvmField val selector: Byte,
) : CoroutineLambda(2, continuation), Function2<Any?, CoroutineContinuation<*>?, Any?> {

    /**
     * For selectors 0 and 2 this is set just before the first suspension so a resume skips the
     * start; for selector 1 it holds the boolean argument given to create.
     */
    @JvmField
    var started: Boolean = false

    override fun invoke(p1: Any?, p2: CoroutineContinuation<*>?): Any? =
        when (selector) {
            // Each call runs on a new instance from create, so the receiver's own started flag is
            // never touched.
            0.toByte() -> (create(p1 as ScopeHandle, p2) as DispatchLambda2).invokeSuspend(Unit)
            1.toByte() -> (create(p1 as Boolean, p2) as DispatchLambda2).invokeSuspend(Unit)
            else -> (create(p1 as ScopeHandle, p2) as DispatchLambda2).invokeSuspend(Unit)
        }

    override fun create(value: Any?, completion: CoroutineContinuation<*>?): CoroutineContinuation<*> =
        when (selector) {
            0.toByte() -> DispatchLambda2(owner, completion, 0)
            1.toByte() -> {
                val continuation = DispatchLambda2(owner, completion, 1)
                // selector 1 receives the flag as its argument
                continuation.started = value as Boolean
                continuation
            }
            else -> DispatchLambda2(owner, completion, 2)
        }

    override fun invokeSuspend(result: Any?): Any? {
        when (selector) {
            0.toByte() -> {
                val coroutine_suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailed(result)
                } else {
                    ResultUtils.throwIfFailed(result)
                    started = true
                    // When runWithPriority suspends, COROUTINE_SUSPENDED is handed up, and the
                    // later resume takes the started branch, which ends with Unit.
                    if (owner.runWithPriority(InteractionSource2.Default, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
            1.toByte() -> {
                ResultUtils.throwIfFailed(result)
                // Example: an argument of true leaves the owner alone, false calls release once;
                // either way Unit comes back with no suspension.
                if (!started) owner.release()
                return Unit
            }
            else -> {
                val coroutine_suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwIfFailed(result)
                } else {
                    ResultUtils.throwIfFailed(result)
                    // Same as selector 0 except for the UserInput source; any selector other than
                    // 0 or 1 lands here because create maps it to 2.
                    val priority = InteractionSource2.UserInput
                    started = true
                    if (owner.runWithPriority(priority, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return Unit
            }
        }
    }
}
