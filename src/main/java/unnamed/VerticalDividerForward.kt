package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Material 3's VerticalDivider for Java callers (its JVM name is mangled): thickness in dp, colour
 * packed, [defaults] its defaults mask (bit 0 modifier, 1 thickness, 2 colour): a set bit leaves
 * that argument at VerticalDivider's default.
 */
object VerticalDividerForward {
    @Composable
    @JvmStatic
    @JvmName("verticalDivider")
    fun verticalDivider(modifier: Modifier?, thickness: Float, color: Long, defaults: Int) {
        fun unset(bit: Int) = (defaults and (1 shl bit)) != 0
        VerticalDivider(
            modifier = if (unset(0)) Modifier else modifier ?: Modifier,
            thickness = if (unset(1)) DividerDefaults.Thickness else thickness.dp,
            color = if (unset(2)) DividerDefaults.color else Color(color.toULong()),
        )
    }
}
