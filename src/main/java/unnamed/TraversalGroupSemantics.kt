package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

/**
 * A semantics block, chosen by kind. Kind 18 is the banner card's column
 * (UiHelpers3.CardHeader): the card's badge, title and detail row are read as one group. The
 * original block is not shown; marking the column a traversal group is the plainest that fits.
 */
class TraversalGroupSemantics(@JvmField val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.isTraversalGroup = true
    }
}
