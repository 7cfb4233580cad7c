package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * The semantics of a results row's party-and-change group (kind 11: ColorUtils2.LabeledAmountRow
 * clears the group's own semantics and sets these): the summary's accessible description of the
 * change, when it has one.
 */
class AmountClickHandler(
    @JvmField val summary: ElectionCountSummary,
    @JvmField val kind: Byte,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val description = summary.changeAccessibleDescription
        if (description != null) {
            receiver.contentDescription = description
        }
    }
}
