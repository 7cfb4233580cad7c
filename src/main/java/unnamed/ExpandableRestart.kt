/*
 * Rebuilds a call to ColorUtils2.ExpandableList from the arguments captured in the constructor, so
 * a restarted composition scope can run the list again with the same inputs.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement as Arrangements
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.Modifier.Companion as EmptyModifier
import unnamed.ComposableLambdas as ComposableLambdaHelper
import unnamed.Paddings as Padding

/** Recomposes ColorUtils2.ExpandableList with the arguments of its last run (the block of its restart scope). */
class ExpandableRestart(
    private val title: String,
    private val extraHeight: Float,
    private val titleBadge: TitleBadge?,
    private val topic: Topic?,
    private val items: List<*>?,
    private val onClick: Function0<Unit>,
    private val expanded: Boolean,
    private val onItem: Function1<Any?, Unit>,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Setting the low bit of the captured flags before updateChangedFlags marks the call as
        // forced; the incoming force argument is not read.
        ColorUtils2.ExpandableList(title, extraHeight, titleBadge, topic, items, onClick, expanded, onItem, composer, ComposeNodeOps.updateChangedFlags(flags or 1))
    }
}
