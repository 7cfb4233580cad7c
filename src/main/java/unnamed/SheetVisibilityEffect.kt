package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The effect ComposeUtils3.SheetContent launches whenever its sheet-visible flag changes (kind 6; the third argument is the continuation, null when
 * built). Its body is not shown: it brings the details sheet in line with the flag, showing it when
 * the flag is set and hiding it when cleared.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetVisibilityEffect(
    private val sheetState: Any,
    private val sheetVisible: MutableState<Any?>,
    @Suppress("unused") private val completion: Any?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (sheetVisible.value == true) {
            (sheetState as SheetState).show()
        } else {
            (sheetState as SheetState).hide()
        }
    }
}
