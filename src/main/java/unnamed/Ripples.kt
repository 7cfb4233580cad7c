package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material3.ripple as materialRipple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Material3's ripple for Java callers (its JVM name is mangled): [radius] in dp, [color] packed,
 * [bounded] to the component; bit 2 of [defaults] leaves the colour at the theme's.
 */
object Ripples {
    @JvmStatic
    fun ripple(radius: Float, defaults: Int, color: Long, bounded: Boolean): IndicationNodeFactory =
        materialRipple(bounded, radius.dp, if ((defaults and 4) != 0) Color.Unspecified else Color(color.toULong()))
}
