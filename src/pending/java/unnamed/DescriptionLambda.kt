package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription

/**
 * A semantics block that gives a node [text] as its state description: the reaction buttons
 * announce "Liked" or "Unliked" (kinds 3 and 26). The modal web view button builds it from its URL
 * (kind 23); which property that kind sets is not shown, so it takes the same one.
 */
class DescriptionLambda(private val text: String, @JvmField val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.stateDescription = text
    }
}
