package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Detects taps on the auth toolkit's tap target and runs [onTap] for each while [enabled]. */
class TapLambda(private val onTap: Function0<*>, private val enabled: Boolean) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = {
            if (enabled) {
                onTap.invoke()
            }
        })
    }
}
