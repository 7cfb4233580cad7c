/*
 * Holds the eleven arguments and two changed-bit words of the last ColorUtils2.DetailScreen call,
 * so that a restart of its composition scope replays the same call through Compose's restart
 * block.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement as Arrangements
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.Modifier.Companion as EmptyModifier
import unnamed.ComposableLambdas as ComposableLambdaHelper
import unnamed.Paddings as Padding

/** Recomposes ColorUtils2.DetailScreen with the arguments of its last run (the block of its restart scope). */
class DetailScreenRestart(
    private val title: String,
    private val headerState: HeaderState?,
    private val topic: Topic?,
    private val badge: TitleBadge?,
    private val status: StatusInfo?,
    private val media: MediaInfo?,
    private val items: List<*>?,
    private val modifier: UiModifier,
    private val onClick: Function0<Unit>,
    private val onEndOfListVisible: Function0<Unit>,
    private val onDismiss: Function0<Unit>,
    private val flags: Int,
    private val flags1: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The force argument Compose passes in is not read; only the captured flag words go on to the
     * call.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Only the first word gets bit 0, the force flag, so the rerun is not skipped; the second
        // word goes on only through updateChangedFlags, because DetailScreen's changed bits span
        // two ints.
        ColorUtils2.DetailScreen(title, headerState, topic, badge, status, media, items, modifier, onClick, onEndOfListVisible, onDismiss, composer, ComposeNodeOps.updateChangedFlags(flags or 1), ComposeNodeOps.updateChangedFlags(flags1))
    }
}
