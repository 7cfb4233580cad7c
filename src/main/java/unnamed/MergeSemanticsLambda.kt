package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The semantics block of a node that only merges its children's semantics (the topic tag, kind 2):
 * it adds no property of its own; the merging is asked by semantics(mergeDescendants = true).
 */
class MergeSemanticsLambda(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
