package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/**
 * Semantics blocks without captured values, by kind. Kind 26: the portrait video play button
 * (ComposableRoute kind 0) is announced as a button; the original block is not shown.
 */
class Function1Lambda(@JvmField val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind.toInt()) {
            26 -> receiver.role = Role.Button
            else -> throw IllegalStateException("Function1Lambda kind $kind")
        }
    }
}
