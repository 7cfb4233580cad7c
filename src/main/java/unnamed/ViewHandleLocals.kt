package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition local the view-handle host provides its handle through (null outside a host). */
object ViewHandleLocals {
    @JvmField
    val LocalViewHandle: ProvidableCompositionLocal<ViewHandle?> = staticCompositionLocalOf { null }
}
