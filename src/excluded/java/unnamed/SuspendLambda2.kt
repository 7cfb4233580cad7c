/*
 * Runs one of four coroutine bodies over a PlayerState2, chosen by caseId. invoke always builds a
 * fresh copy through create, which keeps state and caseId, and runs its invokeSuspend. On first
 * entry each body starts a collection or observation: a ResultDispatcher3 for the player state
 * flow, the filtered playback status or the driver state, or state.observe for case 3. If that
 * call suspends, the body returns COROUTINE_SUSPENDED and later resumes through the started
 * branch.
 */
package unnamed
import unnamed.CoroutineMarkers as cb2

class SuspendLambda2(
    val state: PlayerState2,
    continuation: g82?,
    val caseId: Byte
) : rvb(2, continuation), Function2<bb2, g82, Any?> {
    /**
     * Set just before the suspending call, so a resumption goes to the branch that only checks the
     * result.
     */
    var started: Boolean = false

    override fun invoke(scope: bb2, continuation: g82): Any? {
        when (caseId.toInt()) {
            0 -> return (create(scope, continuation) as SuspendLambda2).invokeSuspend(Unit)
            1 -> return (create(scope, continuation) as SuspendLambda2).invokeSuspend(Unit)
            // Case 2 returns COROUTINE_SUSPENDED whatever its body returned.
            2 -> {
                (create(scope, continuation) as SuspendLambda2).invokeSuspend(Unit)
                return cb2.COROUTINE_SUSPENDED
            }
            else -> return (create(scope, continuation) as SuspendLambda2).invokeSuspend(Unit)
        }
    }

    /**
     * Any caseId other than 0, 1 or 2 yields a copy with caseId 3, which runs the same else
     * bodies.
     */
    override fun create(value: Any?, completion: g82): g82 {
        when (caseId.toInt()) {
            0 -> return SuspendLambda2(state, completion, 0)
            1 -> return SuspendLambda2(state, completion, 1)
            2 -> return SuspendLambda2(state, completion, 2)
            else -> return SuspendLambda2(state, completion, 3)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = this.state
        when (caseId.toInt()) {
            0 -> {
                val suspended = cb2.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption a failed result is rethrown here; otherwise the completed
                    // collection yields Unit.
                    ResultChecks.throwOnFailure(result)
                } else {
                    // Throws if the coroutine was started with a failed result, before any work
                    // begins.
                    ResultChecks.throwOnFailure(result)
                    val stateFlow = state.player.stateFlow
                    val collector = ResultDispatcher3(state, 0)
                    started = true
                    // stateFlow.d receives the collector; a suspended marker means this coroutine
                    // will be resumed later.
                    if (stateFlow.d.a(collector, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val suspended = cb2.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val status = state.playback.status
                    // The status is wrapped in Flow2 and passed through vc2.q before collection.
                    val flow = vc2.q(Flow2(status, 13))
                    val collector = ResultDispatcher3(state, 1)
                    started = true
                    if (flow.a(collector, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                val suspended = cb2.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The driver state is cast to qg9 to reach the same d collector used in case
                    // 0.
                    val stateFlow = state.driver.state as qg9
                    val collector = ResultDispatcher3(state, 2)
                    started = true
                    if (stateFlow.d.a(collector, this) == suspended) {
                        return suspended
                    }
                }
                // collecting a state flow never completes normally
                JvAssertions.nothingValue()
                // Reached only if nothingValue returns.
                return null
            }
            else -> {
                val suspended = cb2.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    PlayerState2.shared
                    // state.observe takes this coroutine as its continuation and may suspend it.
                    if (state.observe(this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
