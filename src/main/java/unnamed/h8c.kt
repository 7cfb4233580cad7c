package unnamed

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints

/**
 * TextMeasurer.measure(text, style, constraints) under the short name the hand-compiled
 * composables call (ComposeLambda6: a tab title measured in its share of the width). The mask is
 * the compiled call's default-argument mask: every other argument keeps its default.
 */
object h8c {
    @JvmStatic
    fun a(measurer: TextMeasurer, text: String, style: TextStyle, constraints: Long, mask: Int): TextLayoutResult =
        measurer.measure(text, style, constraints = Constraints(constraints))
}

/** TextLayoutResult.multiParagraph under its short name (`result.b.f`: the line count). */
val TextLayoutResult.b: MultiParagraph
    get() = multiParagraph

/** MultiParagraph.lineCount under its short name. */
val MultiParagraph.f: Int
    get() = lineCount
