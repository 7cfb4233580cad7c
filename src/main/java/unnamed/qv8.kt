package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * The semantics block of ComposableLambda3 kind 9's title text, rebuilt when the text changes: the
 * text is read out as the node's content description.
 */
class qv8(private val text: String, @JvmField val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = text
    }
}
