package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

/**
 * The text layout callback of ColorUtils2's labels that switch to a stacked layout when their text
 * does not fit (kinds 7, 8 and 17): once a layout overflows, the remembered flag turns true, and
 * stays so until a font scale or window size change replaces the flag.
 */
class StateLambda(private val state: Any?, private val kind: Byte) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        if ((result as TextLayoutResult).hasVisualOverflow) {
            (state as MutableState<Any?>).value = true
        }
    }
}
