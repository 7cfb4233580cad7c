package unnamed

import androidx.compose.runtime.MutableState

/**
 * A lambda over a state holder, its role chosen by [kind] (a merged name). Kind 8 (ScreenContentLambda's toolbar
 * menu) is the menu's dismiss: it closes the menu whose open flag the state holds. Kind 10 (the same toolbar,
 * handed to ModifierLambda) and the one-argument form (SwitchFunction's copy, ColorUtils2.createStateWrapper,
 * which nothing calls) only carry the state: what they do with it is not shown.
 */
class StateWrapper @JvmOverloads constructor(@JvmField val state: Any?, @JvmField val kind: Byte = 0) : () -> Unit {
    override fun invoke() {
        if (kind == 8.toByte()) {
            @Suppress("UNCHECKED_CAST")
            (state as MutableState<Boolean>).value = false
        }
    }
}
