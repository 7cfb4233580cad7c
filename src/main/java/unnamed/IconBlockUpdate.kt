package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda as RestartableComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as Modifier2
import unnamed.NodeSetters as AirshipBootstrap

/** Recomposes AppHelpers.IconBlock with the arguments of its last run (the block of its restart scope). */
class IconBlockUpdate(
    private val modifier: Modifier2,
    private val content: RestartableComposableLambda,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        AppHelpers.IconBlock(modifier, content, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
