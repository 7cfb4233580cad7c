package unnamed

import androidx.compose.runtime.Composer

/** Recomposes MiscUtils5.actionRow with the arguments of its last run (the block of its restart scope). */
class ActionRowRestartLambda(
    private val title: String?,
    private val action: String?,
    private val iconComposable: LabelPair?,
    private val iconColor: Long,
    private val subtitle: String?,
    private val pagerRowState: PagerRowMode?,
    private val onActionClick: Function0<*>?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        MiscUtils5.actionRow(title, action, iconComposable, iconColor, subtitle, pagerRowState, onActionClick, composer,
            ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
