package unnamed

import androidx.compose.ui.focus.FocusManager

/**
 * A merged callback of the shrunk app, a kind byte choosing its role:
 * - kind 21 (ComposableLambda3 kind 11): the inline search retry: clears the focus (closing the
 *   keyboard) and runs the retry;
 * - kind 4 (FlowFilter kind 14): the result callback handed with the view model to its task: the
 *   result it is called with goes to the caller's onResult.
 */
class nu7(private val first: Any?, private val second: Any?, @JvmField val kind: Byte) : () -> Unit, (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (first as FocusManager).clearFocus(false)
        (second as () -> Unit).invoke()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        (first as Function1<Any?, Any?>).invoke(result)
    }
}
