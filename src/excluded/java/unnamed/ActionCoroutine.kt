/*
 * Runs one of two suspending actions against the owner's state, picked by variant: variant 0
 * collects owner.state as a flow into a SyncWorker, and any other variant emits
 * owner.currentState() into owner.state. Calling invoke builds a fresh instance for the given
 * continuation and starts it with Unit. The invoked flag is set just before the suspending call.
 * When the coroutine is resumed later, it takes the first branch, which only checks the result and
 * returns Unit.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ActionCoroutine(
    val owner: ActionHostOwner,
    completion: TaskContinuation?,
    val variant: Byte
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    var invoked: Boolean = false
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument is cast to TaskScope but is not passed on, because create keeps only
        // owner and variant.
        return (create(p1 as TaskScope, p2 as TaskContinuation) as ActionCoroutine).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        // Variant 0 is kept, and any other byte becomes 1, so the copy takes the same branch in
        // invokeSuspend.
        return when (variant.toInt()) {
            0 ->
                ActionCoroutine(
                    owner,
                    completion,
                    0
                )

            else -> ActionCoroutine(
                owner,
                completion,
                1
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when {
            invoked -> {
                when {
                    !invoked -> {
                        Failures.raise("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    else -> {
                        // Rethrows a failure delivered by the suspended collect or emit, so the
                        // error reaches the caller.
                        ResultChecks.throwOnFailure(result)
                    }
                }
            }

            else -> {
                ResultChecks.throwOnFailure(result)
                when (variant.toInt()) {
                    0 -> {
                        val flow = Flow2.asFlow(owner.state)
                        val collector = SyncWorker(owner, 12)
                        invoked = true
                        // A COROUTINE_SUSPENDED result is returned as is so the caller suspends;
                        // any other result falls through to return Unit.
                        flow.collect(collector, this@ActionCoroutine).takeIf {
                            it === coroutineSuspended
                        }?.let { return it }
                    }

                    else -> {
                        val state = owner.state
                        // The current value is read before emit, so the same value is pushed back
                        // into the state.
                        val current = owner.currentState()
                        invoked = true
                        state.emit(current, this@ActionCoroutine).takeIf {
                            it === coroutineSuspended
                        }?.let { return it }
                    }
                }
            }
        }
        return Unit
    }
}
