/*
 * Adapts a density host into a gesture scope that is also a coroutine continuation. Unit
 * conversions go to the host, except the float-to-dp and dp-to-pixel cases, which are computed
 * here from its density. A suspended call stores a cancellable holder and the phase it waits in.
 * Resuming removes this object from the host's pending set under the host lock, then hands the
 * result to the wrapped continuation. Timed blocks run beside a timeout coroutine in the host's
 * launch scope.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.Result

class GestureDispatcher(
    w: DensityHost,
    private val resultContinuation: ContinuationHolder
) : GestureScope, Continuation<Any?> {
    override val context: CoroutineContext = EmptyCoroutineContext

    /**
     * Phase recorded by the latest suspendForState call, kept with the holder beside it.
     */
    var currentState: Phase = Phase.Main
    var suspendedContinuation: ContinuationHolder? = null

    private val hostCopy = w

    val host: DensityHost = w

    override val density: Float
            get() = hostCopy.density

    override val fontScale: Float
            get() = hostCopy.fontScale

    override fun roundToPixels(value: Long): Int
            = hostCopy.roundToPixels(value)

    override fun toDpFromInt(value: Int): Float
            = hostCopy.toDpFromInt(value)

    override fun toDpFromFloat(value: Float): Float
            = value / hostCopy.density

    override fun toDpFromPacked(packed: Long): Float
            = hostCopy.toDpFromPacked(packed)

    override fun toPixelsFromSize(packedSize: Long): Long
            = hostCopy.toPixelsFromSize(packedSize)

    override fun toPixelsFromFloat(dp: Float): Long
            = hostCopy.toPixelsFromFloat(dp)

    override fun toIntPx(value: Float): Int
            = hostCopy.toIntPx(value)

    override fun toPixelsFromPacked(packed: Long): Long
            = hostCopy.toPixelsFromPacked(packed)

    override fun toSpFromPacked(packed: Long): Float
            = hostCopy.toSpFromPacked(packed)

    override fun toPackedFromFloat(value: Float): Long
            = hostCopy.toPackedFromFloat(value)

    override fun toPixelsFromDp(dp: Float): Float
            = hostCopy.density * dp

    /**
     * Returns either the holder's result or the suspension marker, so callers may not actually
     * suspend.
     */
    suspend fun suspendForState(state: Phase): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val nextState = ContinuationHolder(1, continuation.intercepted())
        // Cancellability is set up before the holder is published to suspendedContinuation.
        nextState.initCancellability()
        currentState = state
        suspendedContinuation = nextState
        nextState.getResult()
    }

    override fun resumeWith(result: Result<Any?>) {
        // Removal happens under the host lock, so other code holding that lock sees a consistent
        // pending set.
        synchronized(host.lock) {
            host.pending.remove(this)
        }
        // The result is forwarded only after this dispatcher has left the pending set.
        resultContinuation.resumeWith(result)
    }

    // Half of the amount by which the minimum touch size exceeds the host size, packed as two floats.
    fun centerOffset(): Long {
        val scrollBounds = host.toPixelsFromSize(requireNode(host).scrollConfig.minimumTouchSize)
        val size = host.size
        // The minimum touch size holds float bits and the host size holds ints. For a 48x48
        // minimum on a 40x30 host, x = (48-40)/2 = 4 and y = (48-30)/2 = 9. A host larger than the
        // minimum clamps to 0.
        val x = maxOf(0f, Float.fromBits((scrollBounds shr 32).toInt()) - (size shr 32).toInt()) / 2f
        val y = maxOf(0f, Float.fromBits((scrollBounds and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    fun scrollConfig(): ScrollConfig = requireNode(host).scrollConfig

    /**
     * Only a TimeoutCancellation becomes null; other exceptions still propagate.
     */
    suspend fun runOrNull(timeMillis: Long, block: suspend GestureDispatcher.() -> Any?): Any? {
        return try {
            runLaunchedAction(timeMillis, block)
        } catch (e: TimeoutCancellation) {
            null
        }
    }

    suspend fun runLaunchedAction(timeMillis: Long, block: suspend GestureDispatcher.() -> Any?): Any? {
        // A zero or negative timeout fails any stored suspension right away, before the timer is
        // started.
        if (timeMillis <= 0) {
            suspendedContinuation?.resumeWith(Result.failure(TimeoutCancellation(timeMillis)))
        }
        val coroutine = UtilityHelpers.startCoroutineWithDefaults(host.launchScope(), null, null, TimeoutAction(timeMillis, this, null), 3)
        try {
            return this.block()
        } finally {
            // The timer coroutine is cancelled whether the block returns or throws.
            coroutine.cancel(TimeoutCancelled)
        }
    }
}
