package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Density.toPx(dp) for Java callers (its JVM name is mangled): [dp] in pixels at [density]. */
object DensityPx {
    @JvmStatic
    fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }
}
