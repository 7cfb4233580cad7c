package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The composition local TaskDispatcher kind 25 reads from a modifier node into its job slot. Which
 * value the app provides under it is not shown: with none provided it gives null.
 */
object LocalKeys {
    @JvmField
    val DEFAULT: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
}
