package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Recomposes TextFieldComposables.indentedEntryRow with the arguments of its last run (the block of its restart scope). */
class IconRowContent(
    private val title: String?,
    private val checked: Boolean,
    private val indent: Float,
    private val detail: String?,
    private val onClick: Function0<*>?,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        TextFieldComposables.indentedEntryRow(title, checked, indent, detail, onClick, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
