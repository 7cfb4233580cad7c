/*
 * Two suspend gesture steps over a GestureDispatcher, chosen by which constructor built the
 * template. Selector 0 runs a predicate under a timeout and classifies the outcome as Drag, Up or
 * Cancel. Selector 1 keeps awaiting pointer events until one arrives 40 ms or more after the
 * initial change, then returns it. create copies the template's arguments into a new instance and
 * stores the dispatcher in scope. started, scope and timeoutInMillis carry state across
 * suspensions.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DragGestureLambda : RestrictedCoroutineLambda, Function2<GestureDispatcher, CoroutineContinuation<*>?, Any?> {
    @JvmField
    var started: Boolean = false

    /**
     * Holds the GestureDispatcher given to invoke, and is reassigned before each suspension so the
     * resumed step can read it back.
     */
    @JvmField
    var scope: Any? = null

    @JvmField
    val selector: Byte

    /**
     * Selector 0 passes this to runWithTimeout as the timeout. Selector 1 overwrites it with the
     * deadline uptime before each await.
     */
    @JvmField
    var timeoutInMillis: Long = 0L

    /**
     * Shared slot: a BackoffState for selector 0 and the initial PointerChange for selector 1; the
     * casts in create and invokeSuspend rely on the selector matching.
     */
    @JvmField
    val initialPointerEvent: Any?

    constructor(
        timeoutInMillis: Long,
        predicate: BackoffState,
        continuation: CoroutineContinuation<*>?,
    ) : super(2, continuation) {
        selector = 0.toByte()
        this.timeoutInMillis = timeoutInMillis
        this.initialPointerEvent = predicate
    }

    constructor(
        initialPointerEvent: PointerChange,
        continuation: CoroutineContinuation<*>?,
    ) : super(2, continuation) {
        selector = 1.toByte()
        this.initialPointerEvent = initialPointerEvent
    }

    /*
     * Selector 0 waits for a result within timeoutInMillis and maps it to a TouchAction.
     * Selector 1 awaits pointer changes until one is at least 40 ms later than the initial change.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (selector) {
            0.toByte() -> {
                val predicate = initialPointerEvent as BackoffState
                val coroutine_suspended = COROUTINE_SUSPENDED
                val gestureDispatcher: GestureDispatcher
                var timeoutResult: Any? = result
                if (started) {
                    if (!started) {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    gestureDispatcher = scope as GestureDispatcher
                    ResultUtils.throwIfFailed(result)
                } else {
                    ResultUtils.throwIfFailed(result)
                    gestureDispatcher = scope as GestureDispatcher
                    val timeout = timeoutInMillis
                    // The predicate runs under the timeout inside a DispatchLambda; if it
                    // suspends, the awaited value comes back later as result.
                    val fing = DispatchLambda(predicate, 15)
                    this.scope = gestureDispatcher
                    started = true
                    val awaited: Any? = TimeoutHelpers.runWithTimeout(gestureDispatcher, timeout, fing, this)
                    if (awaited === coroutine_suspended) {
                        return coroutine_suspended
                    }
                    timeoutResult = awaited
                }
                // Drag needs both a non-null result and a masked packed position that differs from
                // the fixed constant. Otherwise the first change of the current event decides: Up
                // when PointerChecks.hasConsumed is true, after marking it consumed, and Cancel
                // when it is false.
                if ((timeoutResult as PointerChange?) != null &&
                    (predicate.packedPosition and 0x7fffffff7fffffffL) != 9205357640488583168L
                ) {
                    return TouchAction.Drag
                } else {
                    val change = gestureDispatcher.pointerState.currentEvent.changes.first() as PointerChange
                    if (PointerChecks.hasConsumed(change)) {
                        change.markConsumed()
                        return TouchAction.Up
                    } else {
                        return TouchAction.Cancel
                    }
                }
            }
            else -> {
                val coroutine_suspended = COROUTINE_SUSPENDED
                val timeoutMillis: Long
                val gestureDispatcher: GestureDispatcher
                var currentResult: PointerChange
                if (started) {
                    if (!started) {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    timeoutMillis = timeoutInMillis
                    gestureDispatcher = scope as GestureDispatcher
                    ResultUtils.throwIfFailed(result)
                    currentResult = result as PointerChange
                    // On resume, a change at or past the deadline is returned at once; an earlier
                    // change falls into the loop to await again.
                    if (currentResult.uptimeMillis >= timeoutMillis) {
                        return currentResult
                    }
                } else {
                    ResultUtils.throwIfFailed(result)
                    gestureDispatcher = scope as GestureDispatcher
                    val initialUptime = (initialPointerEvent as PointerChange).uptimeMillis
                    gestureDispatcher.getScrollConfig()
                    // Example: an initial change at uptime 1000 gives a deadline of 1040, so
                    // changes at 1010 and 1039 are skipped and one at 1040 is returned.
                    timeoutMillis = 40L + initialUptime
                }
                do {
                    // This instance is the continuation, so scope and the deadline must be saved
                    // before every await for the resumed call to find them.
                    this.scope = gestureDispatcher
                    this.timeoutInMillis = timeoutMillis
                    started = true
                    val obj: Any? = PointerEvents.awaitEvent(gestureDispatcher, this, 3)
                    if (obj === coroutine_suspended) {
                        return coroutine_suspended
                    }
                    currentResult = obj as PointerChange
                } while (currentResult.uptimeMillis < timeoutMillis)
                return currentResult
            }
        }
    }

    /**
     * Each call runs on a new instance from create, so every invocation starts with started false
     * and its own scope.
     */
    override fun invoke(p1: GestureDispatcher, p2: CoroutineContinuation<*>?): Any? =
        (create(p1, p2) as DragGestureLambda).invokeSuspend(Unit)

    override fun create(value: Any?, completion: CoroutineContinuation<*>?): CoroutineContinuation<*> =
        when (selector) {
            0.toByte() -> {
                // timeoutInMillis and the BackoffState come from this template instance; the
                // invoke argument becomes the new instance's scope.
                val continuation = DragGestureLambda(timeoutInMillis, initialPointerEvent as BackoffState, completion)
                continuation.scope = value
                continuation
            }
            else -> {
                val continuation = DragGestureLambda(initialPointerEvent as PointerChange, completion)
                continuation.scope = value
                continuation
            }
        }
}
