package unnamed

import androidx.compose.ui.input.InputModeManager
import androidx.compose.ui.unit.LayoutDirection

/**
 * The remembered interaction inputs of the app's swipeable content (AuthToolkitUtils.
 * rememberInteractionState): whether it is locked to the My News tab, the layout direction,
 * whether the app has focus, and the input mode (touch or keyboard). The code shows no reader
 * beyond the clickable element that keeps it.
 */
class InteractionState(
    @JvmField val isLockedToMyNewsTab: Function0<*>,
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val appHasFocus: Boolean,
    @JvmField val inputMode: InputModeManager,
)
