/*
 * Holds ExpandableList's arguments, its changed flags and its defaults mask, so that each time the
 * restart scope reruns, invoke calls ExpandableList again with exactly those values.
 */
package unnamed

import androidx.compose.ui.graphics.Shape as ItemShape
import androidx.compose.foundation.layout.Arrangement as Arrangements
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.internal.ComposableLambda as RestartableComposableLambda
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.unit.LayoutDirection as LayoutDir

/** Recomposes ExpandableList with the arguments of its last run (the block of its restart scope). */
class ItemRestartLambda(
    private val modifier: UiModifier?,
    private val shape: ItemShape,
    private val function: Function0<*>,
    private val content: RestartableComposableLambda,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags are ignored in favour of the captured ones.
     */
    override fun invoke(composer: Composer, force: Int) {
        // changed or 1 sets the low bit, which Compose reads as forcing the rerun.
        ExpandableList(modifier, shape, function, content, composer, ComposeNodeOps.updateChangedFlags(changed or 1), defaults)
    }
}
