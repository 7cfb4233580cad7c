package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * A linear gradient brush through [colors] (Compose Colors) from [start] to [end], offsets packed as
 * Compose does (x in the high 32 bits, y in the low, as float bits); [stops] null spreads the
 * colours evenly (Brush.linearGradient).
 */
fun GradientBrush(colors: List<*>, stops: List<Float>?, start: Long, end: Long): Brush {
    val colorList = colors.map { it as Color }
    val from = unpack(start)
    val to = unpack(end)
    return if (stops == null) {
        Brush.linearGradient(colorList, from, to)
    } else {
        Brush.linearGradient(*stops.zip(colorList).toTypedArray(), start = from, end = to)
    }
}

private fun unpack(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
