/*
 * Holds the checked value, the toggle callback and the changed flags of one ToggleSection call, so
 * the composition can replay that call when its scope restarts.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement as Arrangements
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.Modifier.Companion as EmptyModifier
import unnamed.ComposableLambdas as ComposableLambdaHelper
import unnamed.Paddings as Padding

/** Recomposes ColorUtils2.ToggleSection with the arguments of its last run (the block of its restart scope). */
class ToggleRestart(
    private val checked: Boolean,
    private val onToggle: Function0<Unit>?,
    private val flags: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // flags or 1 sets the force bit so the replayed section recomposes instead of skipping;
        // the runtime's force argument is not read.
        ColorUtils2.ToggleSection(checked, onToggle, composer, ComposeNodeOps.updateChangedFlags(flags or 1))
    }
}
