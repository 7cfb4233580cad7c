package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

/**
 * Reads a composition local from inside a modifier node (Compose's currentValueOf); and [k], the text of
 * ContentLambda9 kind 0 (the topic slot of ColorUtils2.TopicBadgeRow).
 */
object ComposeUtils4 {
    @JvmStatic
    fun <T> readLocal(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)

    /** A line of [text] in the packed [color], read out as [description] (the topic's title and content description). */
    @JvmStatic
    fun k(text: String, description: String, color: Long, composer: Composer, changed: Int) {
        PlainTexts.line(text, Modifier.semantics { contentDescription = description }, color, null, composer)
    }
}
