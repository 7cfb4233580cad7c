package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Compose ui's `Modifier.pointerInput(key, handler)` (SuspendingPointerInputFilterKt) under the
 * short name ComposableLambda3 (kind 16) calls: a(modifier, key, handler).
 */
object vvb {
    fun a(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier =
        modifier.pointerInput(key, handler)
}
