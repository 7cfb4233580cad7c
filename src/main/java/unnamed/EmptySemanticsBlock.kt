package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The semantics block of the inline search row (ComposableLambda3 kind 11), remembered once: the row
 * merges its children's semantics (semantics with mergeDescendants) and sets no property of its own.
 */
class EmptySemanticsBlock(@JvmField val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
