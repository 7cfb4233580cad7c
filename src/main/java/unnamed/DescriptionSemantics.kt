package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * The semantics block of a labelled row: the label becomes the row's content description
 * (kind 7 and 8 are the two rows of ColorUtils2's toolbar label that build it).
 */
class DescriptionSemantics(private val label: String?, private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (label != null) {
            receiver.contentDescription = label
        }
    }
}
