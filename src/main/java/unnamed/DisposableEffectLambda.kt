package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * The disposable effect keyed on a view handle (UtilityHelpers.rememberViewHandle, kind 3): when the
 * handle is replaced or leaves the composition, it is released.
 */
class DisposableEffectLambda(@JvmField val handle: ViewHandle, @JvmField val kind: Byte) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val handle = this.handle
        return scope.onDispose { handle.release() }
    }
}
