package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * Material3's indeterminate CircularProgressIndicator for Java callers (its JVM name is mangled):
 * colours packed, stroke width in dp, [defaults] its defaults mask (bit 1 colour, 2 stroke width,
 * 3 track colour, 4 stroke cap): a set bit leaves that argument at the Material3 default.
 * Stroke caps: 0 butt, 1 round, 2 square.
 */
object ProgressIndicatorForward {
    @Composable
    @JvmStatic
    @JvmName("circular")
    fun circular(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, defaults: Int) {
        fun unset(bit: Int) = (defaults and (1 shl bit)) != 0
        CircularProgressIndicator(
            modifier = modifier ?: Modifier,
            color = if (unset(1)) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
            strokeWidth = if (unset(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            trackColor = if (unset(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
            strokeCap = if (unset(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else when (strokeCap) {
                1 -> StrokeCap.Round
                2 -> StrokeCap.Square
                else -> StrokeCap.Butt
            },
        )
    }
}
