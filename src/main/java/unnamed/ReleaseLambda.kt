package unnamed

import androidx.compose.runtime.MutableState

/**
 * The view-handle host's release callback (UtilityHelpers.ViewHandleScopeContent, kind 0): when its
 * view handle is released, the state it hosts is cleared.
 */
class ReleaseLambda(@JvmField val state: MutableState<Any?>, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = null
    }
}
