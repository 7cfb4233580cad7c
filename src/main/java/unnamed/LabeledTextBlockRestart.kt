package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The restart lambda of ComposeUtils3.LabeledTextBlock: when the composition scope restarts, LabeledTextBlock runs again with the same arguments and
 * the caller's changed flags (the first set marked as forced, the second set as given).
 */
class LabeledTextBlockRestart(
    private val title: String,
    private val emphasized: Boolean,
    private val image: PromoImage?,
    private val subtitle: String?,
    private val topic: Topic4?,
    private val badge: TitleBadge?,
    private val largeBadge: Boolean,
    private val label: LabelText?,
    private val imageStyle: TextBlockImageStyle,
    private val imageFlag: Boolean,
    private val spacing: Float,
    private val modifier: Modifier,
    private val onClick: Function0<*>,
    private val onSecondaryClick: Function0<*>,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUtils3.LabeledTextBlock(title, emphasized, image, subtitle, topic, badge, largeBadge, label, imageStyle, imageFlag, spacing,
            modifier, onClick, onSecondaryClick, composer, ComposeNodeOps.updateChangedFlags(changed or 1), ComposeNodeOps.updateChangedFlags(changed1))
    }
}
