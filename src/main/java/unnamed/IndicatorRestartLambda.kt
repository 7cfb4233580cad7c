package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** Recomposes MiscUtils5.smallPageIndicator with the arguments of its last run (the block of its restart scope). */
class IndicatorRestartLambda(
    private val isFilled: Boolean,
    private val modifier: Modifier?,
    private val slot: ComposableLambda?,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        MiscUtils5.smallPageIndicator(isFilled, modifier, slot, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
