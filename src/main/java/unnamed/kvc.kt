package unnamed

import androidx.compose.runtime.Composer

/**
 * The content of ComposeUtils3.ToggleSection's animated section under the short name the shrunk
 * code builds it by (kind 1). Its body is not shown; it captures only the card's state, so it
 * composes the card's header (ComposeUtilsKt.ElectionHeader through qy1.d). Written by part 3.
 */
class kvc(
    private val state: ElectionUSMidterms20262,
    @Suppress("unused") private val kind: Byte,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        qy1.d(null, state.header, composer, 0, 1)
    }
}
