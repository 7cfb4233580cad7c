/*
 * Runs one suspending call on a PointerScrollNode as a two-argument suspend lambda: kind 0 calls
 * acquire and any other kind calls release. invoke builds a fresh instance through create and
 * starts it. The started flag tells a first run apart from a resume that follows when the owner's
 * call suspended.
 */
package unnamed
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public final class ProcessingCoroutine2(
    private val owner: PointerScrollNode,
    completion: Continuation<Any?>?,
    private val kind: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    public var started: Boolean = false

    public override fun invoke(pointerAwait: Any?, controlledViewTree: Any?): Any? {
        // A new instance is made for each call, so this object's own started flag is never touched
        // here.
        return (create(pointerAwait, controlledViewTree as Continuation<Any?>) as ProcessingCoroutine2).invokeSuspend(Unit)
    }

    public override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (this.kind.toInt()) {
            0 -> {
                var functionImpl = ProcessingCoroutine2(this.owner, completion, 0)
                return functionImpl as Continuation<Any?>
            }
        }
        // Any non-zero kind is normalised to 1, which invokeSuspend treats as release.
        var functionImpl2 = ProcessingCoroutine2(this.owner, completion, 1)
        return functionImpl2 as Continuation<Any?>
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        if (!this.started) {
            UtilityFunctions.throwIfFailed(result)
            this.started = true
            when (this.kind.toInt()) {
                0 -> {
                    // Returning COROUTINE_SUSPENDED hands control back to the caller; the lambda
                    // resumes later through invokeSuspend with started already true.
                    if (this.owner.acquire(this) == suspended) {
                        return suspended
                    }
                }
                else -> {
                    if (this.owner.release(this) == suspended) {
                        return suspended
                    }
                }
            }
        } else if (this.started) {
            // On resume the result is only passed through the failure check before Unit is
            // returned.
            UtilityFunctions.throwIfFailed(result)
        } else {
            Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        return Unit
    }
}
