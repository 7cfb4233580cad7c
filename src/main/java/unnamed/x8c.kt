package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * TextStyle's copy with a defaults mask, under the short name the hand-compiled text styles call
 * (a set bit keeps the style's own value): bit 0 the colour (packed Color), bit 2 the font weight.
 * The callers leave every other argument at the style's own value.
 */
object x8c {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: Any?,
        fontSynthesis: Any?,
        letterSpacing: Long,
        background: Long,
        platformStyle: Any?,
        textAlign: Any?,
        defaults: Int,
    ): TextStyle = style.copy(
        color = if ((defaults and 1) != 0) style.color else Color(color.toULong()),
        fontWeight = if ((defaults and 4) != 0) style.fontWeight else fontWeight,
    )
}
