package unnamed

import androidx.compose.runtime.MutableState

/**
 * The change callback of a section's expanded flag (ScreenContentLambda: kinds 0 and 1, the full and the basic
 * section header): stores the value handed to it in the state the header reads its flag from.
 */
class StateSetterFunction(@JvmField val state: MutableState<Any?>, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
