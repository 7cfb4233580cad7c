package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * A corner size fixed in dp (what Compose's CornerSize(dp) builds; its factory's JVM name is
 * mangled, so the Java composables make one with `new FixedCornerSize(dp)`).
 */
class FixedCornerSize(private val sizeDp: Float) : CornerSize {
    override fun toPx(shapeSize: Size, density: Density): Float = with(density) { sizeDp.dp.toPx() }

    override fun toString(): String = "FixedCornerSize(size = ${sizeDp}dp)"
}
