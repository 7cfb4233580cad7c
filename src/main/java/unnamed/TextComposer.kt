/*
 * Gives the Java callers a single entry point to Material3 Text: the file-level JVM name makes the
 * facade class TextComposer, so Java reaches this function as TextComposer.text, and a null
 * modifier or style from those callers falls back to Modifier or the local text style.
 */
@file:JvmName("TextComposer")

package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Material3 `Text` under the name the Java composables call. Its JVM name is mangled (value-class
 * parameters), which Java cannot spell, so this forwards with an unmangled name.
 */
@Composable
@JvmName("text")
fun text(
    text: String,
    modifier: Modifier? = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = LocalTextStyle.current,
) {
    // Arguments go by position into Material3 Text, so the first two nulls fill fontWeight and
    // fontFamily and the later one textAlign; adding or dropping one shifts every argument after
    // it into the wrong parameter.
    Text(text, modifier ?: Modifier, color, fontSize, fontStyle, null, null, letterSpacing, textDecoration, null,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style ?: LocalTextStyle.current)
}
