package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The election card's explainer action (ExpandableCardContent, both card bodies: kind 0 and 1):
 * raises the sheet flag in scope; AppHelpers.ConfirmSwitch shows the explainer sheet while the
 * flag is set and its dismiss action lowers it.
 */
class CollapseLambda(
    private val scope: CoroutineScope,
    private val sheetVisible: MutableState<Any?>,
    private val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        scope.launch { sheetVisible.value = true }
    }
}
