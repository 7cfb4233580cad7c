package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/**
 * The semantics block of ComposeUtilsKt.ElectionHeader's image under the name the shrunk code builds
 * it by (kind 20, the header captured): the election header's image is marked as a heading for
 * accessibility services (its description is given to the image itself). The original body is not
 * shown.
 */
class ItemListLambda(
    @Suppress("unused") private val header: HeaderData,
    @Suppress("unused") private val kind: Byte,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }
}
