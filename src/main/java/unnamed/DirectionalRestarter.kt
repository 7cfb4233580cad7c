/*
 * Holds the layout-direction flag, the content and the changed bits of one ShowDirectionalContent
 * call, so that call can run again unchanged when its restart scope fires.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement as Arrangements
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier.Companion as EmptyModifier
import androidx.compose.ui.unit.LayoutDirection as LayoutDir

/** Recomposes AudioComposeUtils.ShowDirectionalContent with the arguments of its last run (the block of its restart scope). */
class DirectionalRestarter(
    private val respectLayoutDirection: Boolean,
    private val content: Diamond,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Sets bit 0 of the saved changed bits before the rerun. The force argument and the kind
        // are not read; only the values captured at construction are passed on.
        AudioComposeUtils.ShowDirectionalContent(ComposeNodeOps.updateChangedFlags(changed or 1), content, composer, respectLayoutDirection)
    }
}
