package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** Compose's TextAlign of its number (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun TextAlignValue(value: Int): TextAlign = TextAlign.values()[value - 1]

/** A text style with the alignment applied when one is given (the Text forms take it beside the style). */
object TextAligns {
    @JvmStatic
    fun applyTo(style: TextStyle?, align: Any?): TextStyle? = when (align) {
        is TextAlign -> (style ?: TextStyle.Default).copy(textAlign = align)
        is TextDefaults -> (style ?: TextStyle.Default).copy(textAlign = TextAlignValue(align.value))
        is TextAlignNumber -> (style ?: TextStyle.Default).copy(textAlign = TextAlignValue(align.value))
        else -> style
    }
}
