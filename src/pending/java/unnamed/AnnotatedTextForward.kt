package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

/** Material3 Text of an AnnotatedString for Java callers (its JVM name is mangled): the text in a packed colour. */
object AnnotatedTextForward {
    @Composable
    @JvmStatic
    @JvmName("annotatedText")
    fun annotatedText(text: AnnotatedString, modifier: Modifier?, color: Long) {
        Text(text, modifier ?: Modifier, color = Color(color.toULong()))
    }
}
