package unnamed

import androidx.compose.runtime.MutableState

/**
 * The dismiss action of ColorUtils2.DetailScreen (`DismissHandler(onDismiss, visibleState, 0)`; 0
 * is the merged lambda's kind): it hides the screen's visible part (the remembered flag its
 * content reads) and hands the dismissal on to the caller's onDismiss.
 */
class DismissHandler(
    private val onDismiss: Function0<Unit>,
    private val visibleState: MutableState<Any?>,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        visibleState.value = false
        onDismiss.invoke()
    }
}
