package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Recomposes UiHelpers.TextBanner with the arguments of its last run (the block of its restart scope). */
class ModifierUpdate(
    private val modifier: Modifier?,
    private val flags: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.TextBanner(modifier, composer, ComposeNodeOps.updateChangedFlags(flags or 1))
    }
}
