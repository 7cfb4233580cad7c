package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition local of the app's ShapeSet, under the names its readers use. */
object ShapeLocals {
    @JvmField
    val LOCAL: ProvidableCompositionLocal<ShapeSet> = staticCompositionLocalOf { ShapeSet() }

    @JvmField
    val shapes: ProvidableCompositionLocal<ShapeSet> = LOCAL

    @JvmField
    val local: ProvidableCompositionLocal<ShapeSet> = LOCAL
}
