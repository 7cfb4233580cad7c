package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.WindowInfo

/** Compose's LocalWindowInfo under the name some composables read. */
object WindowLocals {
    @JvmStatic
    val windowInfo: CompositionLocal<WindowInfo> get() = LocalWindowInfo
}
