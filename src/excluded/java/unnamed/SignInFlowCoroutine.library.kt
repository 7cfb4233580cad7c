// Library-copy roles of unnamed.SignInFlowCoroutine, set aside from it; not built.
// Library: Airship SDK (PromptPermissionAction), Compose animation (SeekableTransitionState), Compose runtime (snapshotFlow).

package unnamed

import android.os.ResultReceiver
import com.urbanairship.actions.PromptPermissionAction
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong


// kind 2 (its constructor, dispatch line and body): copy of Airship's PromptPermissionAction permission request (status before and after, sent to the ResultReceiver)
    constructor(
        manager: wh8,
        args: PermissionPromptArgs,
        action: PromptPermissionAction,
        receiver: ResultReceiver?,
        completion: Continuation<Any?>?,
    ) : this(2, args, null, action, receiver, manager, completion)
        /**
         * Kind 2 routes here; controller, owner and argument are then read as the manager, the
         * prompt args and an optional receiver.
         */
        2 -> permissionStatus(value)
    /**
     * Reads the permission's status, requests it, then reports the permission and both statuses to
     * the receiver as JSON strings; it always returns Unit.
     */
    private suspend fun permissionStatus(value: Any?): Any? {
        val wh = controller as wh8
        val a = owner as PermissionPromptArgs
        val c = a.permission as LoadingState
        val i1 = wh.checkStatus(c)
        val a1 = a.enableUsage
        // The third argument to request depends only on fallbackToSettings.
        val gz = if (a.fallbackToSettings) AppUtils.instance else ComposeUtil.instance
        val after = wh.request(c, a1, gz).status
        val receiver = argument as ResultReceiver?
        if (receiver != null) {
            val pairs = arrayOf(
                Pair("permission", c.toJson().toString()),
                Pair("before", i1.toJson().toString()),
                Pair("after", after.toJson().toString()),
            )
            // The result code is -1, and the bundle holds the keys permission, before and after;
            // with no receiver, nothing is sent.
            receiver.send(-1, ResultUtils.toBundle(pairs))
        }
        return Unit
    }


// kind 3 (its constructor, dispatch line and body): copy of androidx.compose.animation.core.SeekableTransitionState.animateTo
    constructor(
        state: PlaybackStateHolder,
        target: Any?,
        playbackOwner: PlaybackOwner,
        completion: Continuation<Any?>?,
    ) : this(3, null, target, state, playbackOwner, null, completion)

        3 -> animateToState(value)
    /**
     * Moves the held state toward session: it re-bases on a state change, waits for a frame when
     * the committed state differs, and builds a seek animation from the current fraction when that
     * fraction is below 1. It then runs the animation and settles on the target.
     */
    private suspend fun animateToState(value: Any?): Any? {
        val lmc1 = argument as PlaybackOwner
        val i1 = session
        val v = payload as PlaybackStateHolder
        val current = v.currentState.value
        // On a new target, the fraction and seek position are reset to 0 and the old state is
        // applied before currentState takes the target.
        if (i1 != current) {
            v.resetAnimation()
            v.setFraction(0.0F)
            lmc1.updateTarget(i1)
            lmc1.seekTo(0L)
            v.applyState(current)
            v.currentState.value = i1
        }
        // committedState is read only while holding the mutex, and the finally block unlocks even
        // if the read throws.
        val ai = v.mutex
        ai.lock()
        val t1 = try {
            v.committedState
        } finally {
            ai.unlock(null)
        }
        if (i1 != t1) {
            // Long.MIN_VALUE means no frame has been recorded yet, so the first one comes from the
            // context's frame clock.
            if (v.lastFrameNanos == Long.MIN_VALUE) {
                FrameClocks.of(coroutineContext).awaitFrame(v.frameCallback)
            } else {
                v.advanceFrames()
            }
            v.waitForComposition()
        }
        val i2 = v.targetState
        val qd = v.fractionState
        // If the target already matches, the method returns before runAnimation, applyState and
        // complete.
        if (i2.value == i1) {
            return Unit
        }
        if (qd.floatValue < 1.0F) {
            var yoa1 = v.seekAnimation
            // An existing seek animation with a null spec is left as it is; only a missing one or
            // one with a spec is rebuilt.
            if (yoa1 == null || null != yoa1.spec) {
                val b = yoa1?.spec
                var ex1 = PlaybackStateHolder.ZERO_VELOCITY
                if (yoa1 != null && b != null) {
                    val a = yoa1.progressNanos
                    val e1 = yoa1.start
                    val f = yoa1.initialVelocity
                    val ex2 = f ?: ex1
                    ex1 = b.velocityAt(a, e1, PlaybackStateHolder.TARGET_VECTOR, ex2) as FloatVector
                } else if (yoa1 != null && yoa1.progressNanos != 0L) {
                    val g = yoa1.durationNanos
                    val f = (if (g == Long.MIN_VALUE) v.totalDurationNanos else g) / 1E09F
                    if (!(f <= 0.0F)) {
                        ex1 = FloatVector(1.0F / f)
                    }
                }
                if (yoa1 == null) {
                    yoa1 = SeekAnimation()
                }
                val e1 = yoa1.start
                yoa1.spec = null
                yoa1.isComplete = false
                yoa1.value = qd.floatValue
                e1.set(0, qd.floatValue)
                val l = v.totalDurationNanos
                yoa1.durationNanos = l
                yoa1.progressNanos = 0L
                yoa1.initialVelocity = ex1
                // For example, a fraction of 0.25 with a total of 400,000,000 ns gives a remainder
                // of 300,000,000 ns.
                yoa1.remainingNanos = ((1.0 - qd.floatValue) * l).roundToLong()
                v.seekAnimation = yoa1
            }
        }
        v.runAnimation()
        v.applyState(i1)
        v.setFraction(0.0F)
        lmc1.complete()
        v.finishAnimation()
        return Unit
    }


// kind 4 (dispatch line and body): copy of androidx.compose.runtime.snapshotFlow (observe reads, re-read on apply, emit distinct values, dispose the observer)
        4 -> collectFlow(value)
    /**
     * Emits the function's value once, then re-reads it after each channel signal and emits it
     * only when it differs from the last emitted value. The loop ends only by a throw, which
     * unregisters the channel, disposes the manager and rethrows.
     */
    private suspend fun collectFlow(value: Any?): Any? {
        val function = argument as Function0<*>
        val collector = value as ValueCollector
        val h = TaggedHolder(false, 7)
        h.manager = DefaultObservationManager()
        val mf = Channels.create(1, 6, null)
        try {
            var i1 = h.readObserved(mf, function)
            collector.emit(i1)
            while (true) {
                mf.receive()
                val o2 = h.readObserved(mf, function)
                // The comparison uses equals, so a re-read that gives an equal value emits
                // nothing.
                if (o2 != i1) {
                    collector.emit(o2)
                    i1 = o2
                }
            }
        } catch (e1: Throwable) {
            val e2 = h.manager as ObservationManager?
            e2?.unregister(mf)
            val e3 = h.manager as ObservationManager?
            if (e3 == null) {
                Checks.fail("Called dispose on a manager that has been disposed of")
            }
            e3!!.dispose()
            // Clearing manager makes a later dispose reach the null check above.
            h.manager = null
            throw e1
        }
    }

