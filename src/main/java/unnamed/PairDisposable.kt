package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * What FocusHandler variant 21's lifecycle effect undoes when it leaves the composition: kind 4
 * removes the observer ([second]) the effect added from the owner's ([first]) lifecycle. (Kind 6
 * is built only by the library copies in FocusHandler.library.kt.)
 */
class PairDisposable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 4) {
            (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
        }
    }
}

/**
 * What FocusHandler variant 21 hands its lifecycle observer (StateObserver kind 2) beside the
 * state it writes; the observer's reads of it are not shown, so it has no members.
 */
interface LifecycleTarget
