package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** TextStyle.copy(fontWeight = ...) for Java callers (copy's JVM name is mangled). */
object TextStyleCopies {
    @JvmStatic
    fun withFontWeight(style: TextStyle, fontWeight: FontWeight?): TextStyle = style.copy(fontWeight = fontWeight)
}
