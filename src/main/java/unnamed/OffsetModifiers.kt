package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose's offset modifier in dp; a bit set in defaults leaves that axis at 0 (bit 0 x, bit 1 y). */
object OffsetModifiers {
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float, defaults: Int): Modifier =
        modifier.offset(if ((defaults and 1) != 0) 0.dp else x.dp, if ((defaults and 2) != 0) 0.dp else y.dp)
}
