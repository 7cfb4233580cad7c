/*
 * Holds the arguments of one ComposeUtils5.followButton call so the composition can run it again
 * when its scope restarts. The composer comes from the restart; everything else comes from
 * construction.
 */
package unnamed

import unnamed.FollowButtonState as FollowState

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Runs ComposeUtils5.followButton again with the same arguments when its composition scope restarts. */
class FollowButtonRestart(
    private val state: FollowState?,
    private val modifier: Modifier?,
    private val onClick: Function0<*>,
    private val changed: Int,
    @Suppress("unused") private val kind: Byte
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 is set on the stored changed flags before updateChangedFlags derives the flags for
        // the rerun. The Int the restart passes in is not used.
        ComposeUtils5.followButton(state, modifier, onClick, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
