package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Recomposes TextFieldComposables.labelText with the arguments of its last run (the block of its restart scope). */
class TextLambda1(
    private val modifier: Modifier?,
    private val text: String?,
    private val style: androidx.compose.ui.text.TextStyle?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        TextFieldComposables.labelText(ComposeNodeOps.updateChangedFlags(changed or 1), composer, modifier, style, text)
    }
}
