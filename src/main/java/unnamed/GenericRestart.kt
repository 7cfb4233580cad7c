/*
 * Holds a card, its action callback and the changed flags, so that a restarted composition scope
 * can run CardContent again. The composer's own flag argument is not used.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement as Arrangements
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.Modifier.Companion as EmptyModifier
import unnamed.ComposableLambdas as ComposableLambdaHelper
import unnamed.Paddings as Padding

/** Recomposes ColorUtils2.CardContent with the arguments of its last run (the block of its restart scope). */
class GenericRestart(
    private val kind: Byte,
    private val flags: Int,
    private val card: CardModel?,
    private val onAction: Function1<Any?, Unit>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // OR-ing in 1 sets the lowest changed bit, which Compose reads as a forced recomposition,
        // so CardContent runs again rather than skipping. For example, stored flags 6 become 7
        // before updateChangedFlags.
        ColorUtils2.CardContent(card, onAction, composer, ComposeNodeOps.updateChangedFlags(flags or 1))
    }
}
