package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition local of the insets the app's content pads by (no insets unless provided). */
object InsetsLocals {
    @JvmField
    val localInsets: ProvidableCompositionLocal<InsetsHolder> = staticCompositionLocalOf { InsetsHolder.cache }
}
