package unnamed

import androidx.compose.foundation.gestures.panBy as moveBy
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that moves [target] by the offset ([x], [y]). */
fun updateOffset(target: GestureTarget, x: Float, y: Float): suspend CoroutineScope.() -> Unit = {
    target.transformState.moveBy(Offset(x, y))
}
