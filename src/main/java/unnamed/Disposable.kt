package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * What a FocusHandler effect undoes when it leaves the composition (a merged class: [kind]
 * picks the role). Kind 1 (first: the effect's onDispose, second: the lifecycle owner, third:
 * the observer the effect added) removes the observer, then runs onDispose. Kind 3 (first: the
 * entry host, second: the entry, third: the entries list) takes the entry out of the list again.
 * Kinds 4 and 5 are built only by the lifecycle-runtime-compose copies in FocusHandler.library.kt.
 */
class Disposable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind) {
            1 -> {
                (second as LifecycleOwner).lifecycle.removeObserver(third as LifecycleObserver)
                (first as Function0<Any?>).invoke()
            }
            3 -> (third as MutableList<Any?>).remove(second)
        }
    }
}
