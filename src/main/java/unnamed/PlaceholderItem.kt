package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The semantics block MiscUtils5's pager header row remembers once (kind 27): the row merges its
 * children's semantics (semantics with mergeDescendants) and sets no property of its own.
 */
class PlaceholderItem(@JvmField val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
