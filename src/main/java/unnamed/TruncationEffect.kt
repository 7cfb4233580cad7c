package unnamed

import androidx.compose.runtime.MutableState

/**
 * The expandable text's side effect after each composition (JsonUtils.2 renderExpandableText,
 * kind 15): once the text is expanded nothing of it is cut, so truncated is cleared. The original
 * body is not shown.
 */
class TruncationEffect(
    private val expanded: MutableState<Any?>,
    private val truncated: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (expanded.value == true && truncated.value == true) {
            truncated.value = false
        }
    }
}
