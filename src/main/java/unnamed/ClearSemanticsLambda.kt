package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.hideFromAccessibility

/**
 * The wrap page's extra semantics block when its caller asks for it (ComposeHelpers2
 * .PortraitVideoPlaybackWrap with applySemantics, kind 8; it captures nothing). The original block
 * is not shown: as its name says, it clears the page's own node from accessibility, so only the
 * page's semantics given by the caller's container are read out.
 */
class ClearSemanticsLambda(@JvmField val kind: Byte) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.hideFromAccessibility()
    }
}
