package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The initializer of ComposeUtils3.SheetContent's saved state, as the sheet
 * builds it (kind 1): a state holding the card's panel state, which the sheet's content reads and
 * changes. The original body is not shown.
 */
class SheetStateInitializer(
    private val state: ElectionUSMidterms20262,
    @Suppress("unused") private val kind: Byte,
) : () -> MutableState<Any?> {
    override fun invoke(): MutableState<Any?> = mutableStateOf(state.state)
}
