package unnamed

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle

/** The laid-out width in pixels of one line of [text] in [style] (Compose's TextMeasurer.measure). */
object TextMeasures {
    @JvmStatic
    fun width(measurer: TextMeasurer, text: String, style: TextStyle): Int = measurer.measure(text, style).size.width
}
