package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * What LambdaDispatcher2 kind 14 returns from its effect (kind 6): when the effect leaves, the
 * observer is taken off the host's lifecycle (when there is a host).
 */
class LifecycleCleanup(
    @JvmField val host: LifecycleOwner?,
    @JvmField val observer: LifecycleObserver,
    @JvmField val tracker: ResumeTracker,
    @JvmField val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        host?.lifecycle?.removeObserver(observer)
    }
}
