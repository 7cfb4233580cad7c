/*
 * Implements a three-argument suspend lambda with three modes picked by a byte. Mode 0 combines a
 * keyed work flow with the coordinator's updates into a collector, mode 1 reports a connectivity
 * failure, and other modes emit a stream observed for the current selection. invoke builds a new
 * instance per call, stores the collector or error and the argument in resumeResult and
 * pendingValue, then starts it by calling invokeSuspend with Unit. On the first pass of modes 0
 * and 2, the stored fields are cleared and resumed is set before the flow call, which may return
 * COROUTINE_SUSPENDED. A later resumption only checks the result and returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package unnamed

import kotlin.coroutines.Continuation
import java.util.UUID
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.flow.ThrowingCollector as AbortedCollector
import unnamed.FlowSink as ValueCollector
import unnamed.ValueRef as ElementRef
import unnamed.CachingRepository as KeyedFlowCoordinator
import unnamed.KeyedSelectionModel as ViewModelState
import unnamed.HttpErrorHandler as ConnectivityTracker

/**
 * The captured type depends on the mode: a KeyedFlowCoordinator for mode 0, a Function0 for mode
 * 1, and the view model state otherwise.
 */
@Suppress("UNCHECKED_CAST")
class SuspendLambdaWrapper(
    val mode: Byte,
    completion: Continuation<Any?>?,
    val captured: Any?,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Holds the collector, or the error in mode 1, from invoke until the first pass reads it.
     */
    var resumeResult: Any? = null
    /**
     * Holds the argument until the first pass clears it: a key and id pair, the selection, or the
     * tracker in mode 1.
     */
    var pendingValue: Any? = null
    /**
     * In modes 0 and 2 this turns true once the flow call starts; in mode 1 it carries the flag
     * passed to onFailure.
     */
    var resumed: Boolean = false

    /**
     * Mode 1 keeps the tracker and flag in the fields read later and captures the function.
     */
    constructor(
        tracker: ConnectivityTracker?,
        flag: Boolean,
        function: Function0<*>?,
        completion: Continuation<Any?>?,
    ) : this(1.toByte(), completion, function) {
        pendingValue = tracker
        resumed = flag
    }

    override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
        // The resumed value, or the failure the coroutine was resumed with thrown here.
        val result: Any? = resumedWith.getOrThrow()
        val captured = this.captured
        return when (mode.toInt()) {
            0 -> {
                val coordinator = captured as KeyedFlowCoordinator
                val suspended = COROUTINE_SUSPENDED
                // A true flag means the coroutine is resuming after suspension, so only the result
                // is checked.
                val alreadyStarted = resumed
                if (alreadyStarted) {
                    if (!alreadyStarted) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val collector = resumeResult as ValueCollector?
                    val keyAndId = pendingValue as Pair<*, *>
                    val key = keyAndId.first as String?
                    val id = keyAndId.second as UUID?
                    val counter = Counter(0)
                    val latest = ElementRef()
                    latest.element = KeyedFlowCoordinator.initialState
                    val work = KeyedWorkLambda(coordinator, key, id, latest, counter, null)
                    val workFlow = FlowBlock(work, 8.toByte())
                    val updates = coordinator.updates
                    val combiner = CombineLambda(0.toByte(), null, coordinator)
                    // Clearing the fields and setting resumed before combining sends a later
                    // resumption to the other branch.
                    resumeResult = null
                    pendingValue = null
                    resumed = true
                    // An aborted collector makes this rethrow its stored exception, and no combine
                    // starts.
                    if (collector is AbortedCollector) {
                        throw collector.e
                    }
                    val flows = arrayOf<ValueFlow>(workFlow, updates)
                    var combined = FlowCombine.combine(
                        this,
                        collector,
                        CombineStep(combiner, null, 4.toByte()),
                        ArrayFactories.flowArrayFactory,
                        flows
                    )
                    // Any result other than COROUTINE_SUSPENDED is treated as completion.
                    if (combined !== COROUTINE_SUSPENDED) {
                        combined = Unit
                    }
                    if ((if (combined !== COROUTINE_SUSPENDED) Unit else combined) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                // onFailure receives the constructor's flag and function plus the error stored by
                // invoke.
                val error = resumeResult as Throwable?
                (pendingValue as ConnectivityTracker).onFailure(resumed, captured as Function0<*>, error)
                Unit
            }
            else -> {
                val state = captured as ViewModelState
                val collector = resumeResult as ValueCollector?
                val selection = pendingValue
                val suspended = COROUTINE_SUSPENDED
                val alreadyStarted = resumed
                if (alreadyStarted) {
                    if (!alreadyStarted) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val current = selection as SelectionState?
                    val keys = if (current is ActiveSelection) {
                        ViewModelState.selectionKeys(current.items)
                    } else {
                        emptyList()
                    }
                    val stream = state.source.observe(keys)
                    resumeResult = null
                    pendingValue = null
                    resumed = true
                    // emitAll forwards the observed stream's items to the collector and suspends
                    // when the collector does.
                    if (FlowEmission.emitAll(this, stream, collector) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
        }
    }

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val collector = p0 as ValueCollector?
        return when (mode.toInt()) {
            0 -> {
                // Each call starts a new instance bound to the given continuation, so this
                // instance's fields stay unchanged.
                val next = SuspendLambdaWrapper(0.toByte(), p2 as Continuation<Any?>?, captured as KeyedFlowCoordinator?)
                next.resumeResult = collector
                next.pendingValue = p1
                next.invokeSuspend(Result.success(Unit))
            }
            1 -> {
                // Copies this instance's tracker, flag and function into the new mode-1 instance.
                val error = p1 as Throwable?
                val next = SuspendLambdaWrapper(
                    pendingValue as ConnectivityTracker?,
                    resumed,
                    captured as Function0<*>?,
                    p2 as Continuation<Any?>?
                )
                next.resumeResult = error
                next.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val next = SuspendLambdaWrapper(2.toByte(), p2 as Continuation<Any?>?, captured as ViewModelState?)
                next.resumeResult = collector
                next.pendingValue = p1
                next.invokeSuspend(Result.success(Unit))
            }
        }
    }
}
