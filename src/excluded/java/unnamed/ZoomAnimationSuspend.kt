/*
 * Runs one step of a zoom fling as a hand-written suspend lambda, returning the final scale. A
 * first call with a scale of magnitude above 1 starts a fling over an animation state from 0 to
 * that scale, using the host's decay spec. It stores the sink and animation state in fields and
 * sets hasSuspended before the call, so that a later resume of invokeSuspend takes the other
 * branch and reads them back. If the fling is cancelled, the scale becomes the animation's current
 * value at that moment.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class ZoomAnimationSuspend(
    private val scale: Float,
    private val animationHost: FlingAnimationHost,
    private val callback: FlingCallback,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {
    private lateinit var scaleState: FloatSink
    private lateinit var pendingResult: AnimatedState
    private var hasSuspended: Boolean = false

    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        // create makes a fresh instance, so every invocation starts with unset fields and
        // hasSuspended false.
        return (create(scope, continuation) as ZoomAnimationSuspend).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return ZoomAnimationSuspend(scale, animationHost, callback, completion)
    }

    /**
     * hasSuspended separates the first run from a resume after the fling suspended; result carries
     * the resumed outcome, and throwIfFailed rethrows a failure stored in it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val accessor: AnimatedState
        val sink: FloatSink
        if (hasSuspended) {
            if (!hasSuspended) {
                Preconditions2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A resume restores the state saved just before suspension instead of building a new
            // animation.
            accessor = pendingResult
            sink = scaleState
            try {
                UtilityFunctions.throwIfFailed(result)
                return sink.value
            } catch (error: CancellationException) {
            }
        } else {
            UtilityFunctions.throwIfFailed(result)
            val value = scale
            // Scales of magnitude 1 or less skip the animation: 0.5 or -1.0 come straight back. A
            // NaN scale also returns here, because the comparison is false.
            if (!(abs(value) > 1.0f)) return value

            sink = FloatSink()
            sink.value = value
            val nextScale = FloatSink()
            accessor = ComposeUtils7.createAnimationSpec(0.0f, value, 28)

            try {
                val start = animationHost.decaySpec
                val anim = StateLambda(nextScale, callback, sink, animationHost)
                // The fields are set before the fling call because a suspension returns at once,
                // and the resume branch depends on them.
                scaleState = sink
                pendingResult = accessor
                hasSuspended = true
                // COROUTINE_SUSPENDED tells the caller that the result will come later through a
                // resume of invokeSuspend.
                if (ComponentHelpers.flingAnimation(accessor, start, false, anim, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                // Reached when the fling finishes without suspending; the sink's current value is
                // the result.
                return sink.value
            } catch (error: CancellationException) {
            }
        }
        // On cancellation the last value reached by the animation is reported
        sink.value = (accessor.currentValue() as Number).toFloat()
        return sink.value
    }
}
