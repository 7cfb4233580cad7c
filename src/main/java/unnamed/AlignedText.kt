package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Material3 Text for the compiled 14-argument text calls whose seventh argument is the text
 * alignment (a TextAlignment, or null). [textDefaults] is the defaults mask of Material3's Text
 * (bit 1 modifier, 2 color, 4 font size, 5 font style, 8 letter spacing, 10 alignment, 11 line
 * height, 12 overflow, 13 soft wrap, 14 max lines, 15 min lines, 16 onTextLayout, 17 style): a set
 * bit leaves that argument at Text's default. Unmangled JVM name so Java bridges can call it.
 */
object AlignedText {
@Composable
@JvmStatic
@JvmName("text")
fun alignedText(
    text: String,
    modifier: Modifier?,
    color: Color,
    fontSize: TextUnit,
    fontStyle: FontStyle?,
    letterSpacing: TextUnit,
    textAlign: Any?,
    lineHeight: TextUnit,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?,
    textDefaults: Int,
) {
    fun unset(bit: Int) = (textDefaults and (1 shl bit)) != 0
    Text(
        text,
        if (unset(1)) Modifier else modifier ?: Modifier,
        if (unset(2)) Color.Unspecified else color,
        if (unset(4)) TextUnit.Unspecified else fontSize,
        if (unset(5)) null else fontStyle,
        null,
        null,
        if (unset(8)) TextUnit.Unspecified else letterSpacing,
        null,
        if (unset(10)) null else (textAlign as? TextAlignment)?.toTextAlign(),
        if (unset(11)) TextUnit.Unspecified else lineHeight,
        if (unset(12)) TextOverflow.Clip else overflow,
        if (unset(13)) true else softWrap,
        if (unset(14)) Int.MAX_VALUE else maxLines,
        if (unset(15)) 1 else minLines,
        if (unset(16)) null else onTextLayout,
        if (unset(17)) LocalTextStyle.current else style ?: LocalTextStyle.current,
    )
}
}
