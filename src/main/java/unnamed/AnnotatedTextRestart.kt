package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Recomposes TextFieldComposables.linkedText with the arguments of its last run (the block of its restart scope). */
class AnnotatedTextRestart(
    private val text: String?,
    private val links: List<*>?,
    private val primaryColor: Long,
    private val secondaryColor: Long,
    private val tertiaryColor: Long,
    private val textColor: Long,
    private val onLinkClick: Function1<*, *>?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        TextFieldComposables.linkedText(text, links, primaryColor, secondaryColor, tertiaryColor, textColor, onLinkClick, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
