@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.SheetState

/**
 * Completion handler of the sheet's settle job (FocusHandler variant 25: job.invokeOnCompletion):
 * once the sheet has settled hidden, [onHidden] runs (the sheet's dismiss callback). The body is not
 * shown in the tree; this is what the caller hands it (the sheet state and the dismiss callback),
 * as material3's modal sheet does after settling. Kind 1 is the only kind built.
 */
class CompletionHandler(
    @JvmField val sheetState: SheetState,
    @JvmField val onHidden: Function0<Unit>,
    @JvmField val kind: Byte,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (!sheetState.isVisible) {
            onHidden()
        }
    }
}
