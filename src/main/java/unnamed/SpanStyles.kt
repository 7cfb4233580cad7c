package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle

/** Compose SpanStyle for Java callers (its constructors take value classes): a span in a packed colour. */
object SpanStyles {
    @JvmStatic
    fun color(color: Long): SpanStyle = SpanStyle(color = Color(color.toULong()))
}
