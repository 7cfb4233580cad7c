package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * A status line (ColorUtils2.StatusHeader) in compiled call form (modifier, primary, secondary, style,
 * composer, changed, defaults; bit 0 leaves the modifier out): the primary and secondary texts that are
 * set, side by side, in the style given.
 */
object StatusText {
    @JvmStatic
    fun render(modifier: Modifier?, primary: String?, secondary: String?, style: TextStyle?, composer: Composer, changed: Int, defaults: Int) {
        val used = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier
        val policy = RowMeasures.policy(Arrangement.spacedBy(androidx.compose.ui.unit.Dp(4.0f)), Alignment.CenterVertically, composer, 0)
        CardColumn.node(policy, used, composer) {
            if (primary != null) PlainTexts.line(primary, null, style, composer)
            if (secondary != null) PlainTexts.line(secondary, null, style, composer)
        }
    }
}
