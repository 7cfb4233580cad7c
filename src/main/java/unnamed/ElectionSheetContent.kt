package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The content of ComposeUtils3.SheetContent (kind 3). Its body is not shown: it composes the card's buttons (ComposeUtils3.ItemList), a
 * click going to [onSelect] and a checked change to [onChange]. [savedState], [scope] and
 * [sheetVisible] are kept as the caller hands them.
 */
class ElectionSheetContent(
    private val state: ElectionUSMidterms20262,
    @Suppress("unused") private val savedState: MutableState<*>,
    private val onChange: Function1<*, *>,
    private val onSelect: Function1<*, *>,
    @Suppress("unused") private val scope: CoroutineScope,
    @Suppress("unused") private val sheetVisible: MutableState<*>,
    @Suppress("unused") private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        ComposeUtils3.ItemList(state, onSelect, onChange, composer, 0)
    }
}
