package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager

/** Compose's FocusManager under the short name ComposableLambda3 kind 11 casts the consumed local to. */
typealias oy9 = FocusManager

/** Compose's LocalFocusManager under the short name ComposableLambda3 kind 11 consumes (gy9.a). */
object gy9 {
    @JvmField
    val a: ProvidableCompositionLocal<FocusManager> = LocalFocusManager
}
