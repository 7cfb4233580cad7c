package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** A dp length in pixels at [density] (Density.toPx, whose JVM name is mangled for Java callers). */
object DensityPx {
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }
}
