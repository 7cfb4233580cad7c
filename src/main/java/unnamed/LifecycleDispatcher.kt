package unnamed

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle

/**
 * Hands each lifecycle event of the owner it observes to [callback] (FocusHandler variant 0: a
 * screen's lifecycle effect, removed again by its Disposable).
 */
class LifecycleDispatcher(
    private val callback: Function1<Any?, Any?>,
    @JvmField val kind: Byte,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        callback.invoke(event)
    }
}
