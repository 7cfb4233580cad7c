package unnamed

import androidx.compose.ui.input.key.KeyEvent

/**
 * The key handlers (Modifier.onKeyEvent lambdas, LambdaAdapter2 kind 14 and its default branch)
 * receive Compose's KeyEvent boxed; Java cannot read the value class, so this gives the Android
 * key event it wraps.
 */
object KeyEventHolder {
    @JvmStatic
    fun nativeOf(event: Any?): android.view.KeyEvent = (event as KeyEvent).nativeKeyEvent
}
