package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion

/**
 * The semantics blocks the app's composables hand to Modifier.semantics, one per [kind]:
 * kinds 4 and 5 are the toggle row's label and amount texts (ColorUtils2), whose words switch with
 * the row's state, so they are announced as a polite live region; kind 6 is the container of a
 * panel or a sheet with a header (ComposeUtils.panel, ComposeScreenLambda), which groups its
 * children for traversal. The original bodies are not shown: each sets the one property its role
 * implies.
 */
class SemanticsBlock(private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind.toInt()) {
            4, 5 -> receiver.liveRegion = LiveRegionMode.Polite
            else -> receiver.isTraversalGroup = true
        }
    }
}
