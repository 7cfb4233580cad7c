/*
 * Moves value toward zero one frame at a time on the monotonic frame clock of the calling
 * coroutine. Each frame callback is given this animator along with the scale and the value
 * listener. The running flag marks that an animation is in progress. The finally block resets the
 * timing fields, so the next call does not start from a stale time or velocity.
 */
package unnamed

import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroAnimator(animationSource: ax) {
    val dispatcher: s6d = animationSource.a(vc2.q)
    var lastTime: Long = Long.MIN_VALUE
    var lastVelocity: ex = zeroValue
    var running = false
    var value = 0.0f

    companion object {
        @JvmField
        val zeroValue = ex(0.0f)
    }

    suspend fun animateTo(onValue: ValueListener?, onFrame: FrameListener) {
        // An overlapping call is handed to se5.c, and this method has no early return of its own.
        if (this.running) {
            se5.c("animateToZero called while previous animation is running")
        }
        // With no MotionDurationScale in the context, the scale is 1.0 and the animation runs at
        // normal speed.
        val scale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1.0f
        this.running = true
        try {
            // Step frame by frame until the value is close to zero; a zero scale means one step only.
            while (!(abs(this.value) < 0.01f)) {
                val lambda = AnimationFrameCallback(this, scale, onValue, 5)
                coroutineContext.monotonicFrameClock.withFrameNanos(lambda)
                onFrame.invoke()
                if (scale == 0.0f) {
                    break
                }
            }
            // A value that has left the loop but is not exactly zero, such as 0.004 or whatever a
            // zero scale left behind, gets one final frame.
            if (abs(this.value) != 0.0f) {
                val finalLambda = FinalFrameCallback(this, onValue, 17)
                coroutineContext.monotonicFrameClock.withFrameNanos(finalLambda)
                onFrame.invoke()
            }
        } finally {
            // This also runs on cancellation. Long.MIN_VALUE marks that no frame time has been
            // recorded yet.
            this.lastTime = Long.MIN_VALUE
            this.lastVelocity = zeroValue
            this.running = false
        }
    }
}
