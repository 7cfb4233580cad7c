package unnamed

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * Material3 Text of an AnnotatedString for Java callers (its JVM name is mangled): the text in a packed colour,
 * with the inline content its placeholders name and the style (Text's defaults where null).
 */
object AnnotatedTextForward {
    @Composable
    @JvmStatic
    @JvmName("annotatedText")
    fun annotatedText(
        text: AnnotatedString,
        modifier: Modifier?,
        color: Long,
        inlineContent: Map<String, InlineTextContent>?,
        style: TextStyle?,
    ) {
        Text(
            text, modifier ?: Modifier, color = Color(color.toULong()), inlineContent = inlineContent ?: emptyMap(),
            style = style ?: LocalTextStyle.current,
        )
    }
}
