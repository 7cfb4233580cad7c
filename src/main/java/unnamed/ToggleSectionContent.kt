package unnamed

import androidx.compose.runtime.Composer

/**
 * The content of ComposeUtils3.ToggleSection's animated section (kind 1). Its body is not shown; it captures only the card's state, so it
 * composes the card's header (ComposeUtilsKt.ElectionHeader).
 */
class ToggleSectionContent(
    private val state: ElectionUSMidterms20262,
    @Suppress("unused") private val kind: Byte,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        ComposeUtilsKt.ElectionHeader(null, state.header, composer, 0, 1)
    }
}
