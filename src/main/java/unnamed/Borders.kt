package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Compose's BorderStroke from a width in dp and a packed colour (its own JVM name is mangled). */
object Borders {
    @JvmStatic
    fun stroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    /** A stroke's width in dp, for Java callers (BorderStroke's width getter has a mangled JVM name). */
    @JvmStatic
    fun widthOf(stroke: BorderStroke): Float = stroke.width.value
}
