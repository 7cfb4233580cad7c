package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The dismiss action of ComposeUtils3.SheetContent's details sheet (kind 5): hides the sheet on the remembered scope, then clears the flag that
 * keeps the sheet composed.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetDismissAction(
    private val scope: CoroutineScope,
    private val sheetState: Any,
    private val sheetVisible: MutableState<Any?>,
    @Suppress("unused") private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        scope.launch { (sheetState as SheetState).hide() }.invokeOnCompletion {
            sheetVisible.value = false
        }
    }
}
