package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/**
 * The semantics block of ColorUtils2.ActionCard's title (kind 20, remembered once and applied without
 * merging descendants). Its body is not shown: it marks the title, set in the small heading style, as a
 * heading, as SemanticsLambda's kind 19 does for a headline.
 */
class TitleSemantics(@JvmField val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }
}
