package unnamed

import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The shape of the animation controller that BackgroundWorkCoroutine kind 4 restarts (it reads it
 * as AnimationController through an import alias; src/excluded/java/unnamed/AnimationController.java
 * stays out of the cluster, as joining it brings its spring and host types): spring-animated
 * offset, scale and alpha starting at 0, 1 and 0, whether it is still [active], and at most one
 * coroutine, the one in [runningJob], driving them at a time.
 */
class SpringAnimationController(@JvmField val scope: CoroutineScope) {
    @JvmField
    var active: Boolean = true

    @JvmField
    var runningJob: Job? = null

    @JvmField
    val offset = Animatable(0.0f)

    @JvmField
    val scale = Animatable(1.0f)

    @JvmField
    val alpha = Animatable(0.0f)

    /** The previous job is cancelled before [block] starts, so two jobs never drive the same springs. */
    fun restart(block: Function2<*, *, *>) {
        runningJob?.cancel(null)
        runningJob = UtilityHelpers.startCoroutineWithDefaults(scope, null, null, block, 3)
    }
}
