package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.input.InputModeManager
import androidx.compose.ui.platform.LocalInputModeManager

/** Compose's input mode (touch or keyboard) local, under the name AuthToolkitUtils reads it by. */
object TouchLocals {
    @JvmField
    val localTouchState: ProvidableCompositionLocal<InputModeManager> = LocalInputModeManager
}
