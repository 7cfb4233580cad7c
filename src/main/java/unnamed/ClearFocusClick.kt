package unnamed

import androidx.compose.ui.focus.FocusManager

/** The notification button's click (the only kind called, 0): focus leaves any text field, then [onClick] runs. */
class ClearFocusClick(private val focusManager: FocusManager, private val onClick: Function0<*>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
        onClick.invoke()
    }
}
