package unnamed

import androidx.compose.ui.text.style.TextAlign as ComposeTextAlign

/**
 * A text alignment by its number, as the compiled composables build it (Compose's TextAlign is an
 * inline class Java cannot build): 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end.
 */
open class TextAlignment(val value: Int) {
    /** The Compose alignment this number stands for. */
    fun toTextAlign(): ComposeTextAlign = when (value) {
        1 -> ComposeTextAlign.Left
        2 -> ComposeTextAlign.Right
        3 -> ComposeTextAlign.Center
        4 -> ComposeTextAlign.Justify
        5 -> ComposeTextAlign.Start
        6 -> ComposeTextAlign.End
        else -> ComposeTextAlign.Unspecified
    }
}

/** The same alignment under the name other callers build it with (`new TextAlign(3)`). */
class TextAlign(value: Int) : TextAlignment(value)
