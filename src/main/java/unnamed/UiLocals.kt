/*
 * Each field is a static, Java-visible reference to a Compose local, and several names refer to
 * the same object. A value provided through DENSITY is read back through localDensity, and any of
 * the three layout direction names reads what the others provide.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Compose ui's platform composition locals under the names the compiled composables read: the
 * density, the layout direction, the focus manager and the software keyboard controller.
 */
object UiLocals {
    @JvmField
    val DENSITY: ProvidableCompositionLocal<Density> = LocalDensity

    @JvmField
    val localDensity: ProvidableCompositionLocal<Density> = LocalDensity

    @JvmField
    val LAYOUT_DIRECTION: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection

    @JvmField
    val layoutDirection: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection

    @JvmField
    val localLayoutDirection: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection

    @JvmField
    val localFocusOwner: ProvidableCompositionLocal<FocusManager> = LocalFocusManager

    /**
     * The local's type is nullable, so a reader gets null when no software keyboard controller is
     * available and must check for it before calling hide or show.
     */
    @JvmField
    val KEYBOARD: ProvidableCompositionLocal<SoftwareKeyboardController?> = LocalSoftwareKeyboardController
}
