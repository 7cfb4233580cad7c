package unnamed

import unnamed.ElectionCountSummary as BiAmount

import androidx.compose.foundation.layout.Arrangement as Arrangements
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.Modifier.Companion as EmptyModifier
import unnamed.ComposableLambdas as ComposableLambdaHelper
import unnamed.Paddings as Padding

/** Recomposes ColorUtils2.LabeledAmountRow with the arguments of its last run (the block of its restart scope). */
class AmountRowRestart(
    private val resolvedModifier: UiModifier?,
    private val positiveLabel: String,
    private val negativeLabel: String,
    private val labelColor: Long,
    private val biAmount: BiAmount?,
    private val positiveAmount: String,
    private val negativeAmount: String,
    private val amountColor: Long,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        ColorUtils2.LabeledAmountRow(resolvedModifier, positiveLabel, negativeLabel, labelColor, biAmount, positiveAmount, negativeAmount, amountColor, composer, ComposeNodeOps.updateChangedFlags(flags or 1))
    }
}
