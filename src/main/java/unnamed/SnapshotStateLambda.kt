package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The initial state of the election card's panel (AppHelpers.ConfirmSwitch remembers it saveably,
 * `SnapshotStateLambda(section, 0)`; 0 is the merged lambda's kind): a snapshot state holding the
 * section's own PanelState, which ExpandableCardContent reads and its expand toggle replaces.
 */
class SnapshotStateLambda(
    private val section: ElectionUSMidterms20262,
    @JvmField val kind: Byte,
) : () -> MutableState<PanelState> {
    override fun invoke(): MutableState<PanelState> = mutableStateOf(section.state)
}
