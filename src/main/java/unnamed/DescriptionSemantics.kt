package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * The semantics block of a labelled row: the label becomes the row's content description
 * (kind 7 and 8 are the two rows of ColorUtils2's toolbar label that build it). Not DispatchingAction, whose kind 7
 * tags a search result as a live region and kind 8 marks the node clickable: both rows here label the same row.
 */
class DescriptionSemantics(private val label: String?, private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (label != null) {
            receiver.contentDescription = label
        }
    }
}
