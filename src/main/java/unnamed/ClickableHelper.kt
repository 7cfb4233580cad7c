package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/**
 * The modifier ComposeUtilsKt.ElectionHeader puts on the header image with a one-argument block
 * (ItemListLambda kind 20): the block is the semantics of the image (Compose's Modifier.semantics,
 * descendants not merged).  the original holder's body is not shown.
 */
object ClickableHelper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clickable(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants = false, properties = block as SemanticsPropertyReceiver.() -> Unit)
}
