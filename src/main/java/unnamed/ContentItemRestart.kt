package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Recomposes TextFieldComposables.contentItem with the arguments of its last run (the block of its restart scope). */
class ContentItemRestart(
    private val contentScope: ContentScope?,
    private val item: ContentModel?,
    private val onClick: Function0<*>?,
    private val content: Function2<*, *, *>?,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        TextFieldComposables.contentItem(contentScope, item, onClick, content, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
