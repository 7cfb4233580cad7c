package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Material3's HorizontalDivider for Java callers (its JVM name is mangled): thickness in dp, colour
 * packed, [defaults] its defaults mask (bit 1 thickness, bit 2 colour: a set bit keeps the Material3 default).
 */
object DividerForward {
    @Composable
    @JvmStatic
    @JvmName("horizontal")
    fun horizontal(modifier: Modifier?, thickness: Float, color: Long, defaults: Int) {
        HorizontalDivider(
            modifier = modifier ?: Modifier,
            thickness = if ((defaults and 2) != 0) DividerDefaults.Thickness else thickness.dp,
            color = if ((defaults and 4) != 0) DividerDefaults.color else Color(color.toULong()),
        )
    }
}
