package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * One row of ComposeHelpers.renderRichTextList: renderItem(modifier, content, composer, changed)
 * lays the item's content (RichItemLambda, in its compiled RowScope form) out in a Row (through the
 * Java bridge RichItemRows, since a composable cannot be called here with an explicit Composer).
 *  the original holder is not shown.
 */
fun renderItem(modifier: Modifier?, content: Any, composer: Composer, changed: Int) {
    RichItemRows.row(modifier, content as Function3<*, *, *, *>, composer, changed)
}

/** Compose foundation's Row with a compiled-form RowScope content, for RichItemRows. */
object RichItemRowForward {
    @Composable
    @JvmStatic
    @JvmName("row")
    fun row(modifier: Modifier?, content: Function3<*, *, *, *>) {
        Row(modifier ?: Modifier) {
            @Suppress("UNCHECKED_CAST")
            (content as Function3<RowScope, Composer, Int, Any?>).invoke(this, currentComposer, 0)
        }
    }
}
