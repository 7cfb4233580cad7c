package unnamed

import androidx.compose.ui.text.TextStyle

/**
 * A text style of the app's typography as TextFieldComposables' watchlist button reads it
 * (textStyles(composer).labelText): the Compose [style] it stands for, and its span colour as the
 * packed colour the composables animate ([spanStyle].color).
 */
class ColorProvider(@JvmField val style: TextStyle) {
    @JvmField
    val spanStyle: SpanColor = SpanColor(style.color.value.toLong())

    /** The span colour of a style, packed as the app's colours are. */
    class SpanColor(@JvmField val color: Long)
}
