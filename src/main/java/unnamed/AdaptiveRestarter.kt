/*
 * Replays AudioComposeUtils.AdaptiveLayout with the state, width threshold, wide and
 * layout-direction flags, content and changed flags of its last call, as its recompose scope's
 * restart block.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement as Arrangements
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier.Companion as EmptyModifier
import androidx.compose.ui.unit.LayoutDirection as LayoutDir

/** Recomposes AudioComposeUtils.AdaptiveLayout with the arguments of its last run (the block of its restart scope). */
class AdaptiveRestarter(
    private val state: AdaptiveState,
    private val widthThresholdDp: Int,
    private val isWide: Boolean,
    private val respectLayoutDirection: Boolean,
    private val content: Diamond,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 is set on the saved flags so the layout recomposes instead of skipping; force is
        // not read.
        AudioComposeUtils.AdaptiveLayout(state, widthThresholdDp, isWide, respectLayoutDirection, content, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
