package unnamed

import androidx.compose.foundation.layout.Arrangement as Arrangements
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier.Companion as EmptyModifier
import androidx.compose.ui.unit.LayoutDirection as LayoutDir

/** Recomposes AudioComposeUtils.MessageBox with the arguments of its last run (the block of its restart scope). */
class TextRestarter(
    private val text: String,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AudioComposeUtils.MessageBox(text, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
