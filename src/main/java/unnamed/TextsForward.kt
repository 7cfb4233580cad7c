@file:JvmName("TextsForward")

package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Material3 `Text` for the compiled call form of the app's composables (Texts): the values come
 * packed (colour, text units, overflow code) with the caller's default-argument mask, whose bits
 * follow Material3 Text's own parameter order (0 text, 1 modifier, 2 color, 3 autoSize, 4 fontSize,
 * 5 fontStyle, 6 fontWeight, 7 fontFamily, 8 letterSpacing, 9 textDecoration, 10 textAlign,
 * 11 lineHeight, 12 overflow, 13 softWrap, 14 maxLines, 15 minLines, 16 onTextLayout, 17 style).
 * A set bit leaves that argument at Text's default.
 */
@Composable
@JvmName("textMasked")
fun textMasked(
    text: String?,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontStyle: Any?,
    letterSpacing: Long,
    decorationOrAlign: Any?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: Function1<*, *>?,
    style: TextStyle?,
    defaults: Int,
) {
    fun unset(bit: Int) = defaults and (1 shl bit) != 0
    @Suppress("UNCHECKED_CAST")
    Text(
        text ?: "",
        if (unset(1) || modifier == null) Modifier else modifier,
        if (unset(2)) Color.Unspecified else Color(color.toULong()),
        if (unset(4)) TextUnit.Unspecified else textUnit(fontSize),
        if (unset(5)) null else fontStyle as FontStyle?,
        null,
        null,
        if (unset(8)) TextUnit.Unspecified else textUnit(letterSpacing),
        if (unset(9)) null else decorationOrAlign as? TextDecoration,
        if (unset(10)) null else decorationOrAlign as? TextAlign,
        if (unset(11)) TextUnit.Unspecified else textUnit(lineHeight),
        if (unset(12)) TextOverflow.Clip else textOverflow(overflow),
        if (unset(13)) true else softWrap,
        if (unset(14)) Int.MAX_VALUE else maxLines,
        if (unset(15)) 1 else minLines,
        if (unset(16)) null else onTextLayout as ((TextLayoutResult) -> Unit)?,
        if (unset(17) || style == null) LocalTextStyle.current else style,
    )
}

/** A TextUnit from its packed form (unit type in bits 32-39: 1 sp, 2 em; the value's float bits below). */
private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/** A TextOverflow from its code (1 clip, 2 ellipsis, 3 visible, 4 start ellipsis, 5 middle ellipsis). */
private fun textOverflow(code: Int): TextOverflow = when (code) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}
