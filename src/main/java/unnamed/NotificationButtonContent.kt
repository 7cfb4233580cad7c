package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The content of the notification button (AuthToolkitUtils.notificationButton): its label in the
 * button's content colour. The font scale the button was sized with is kept; the label's own size
 * follows the system font scale already.
 */
class NotificationButtonContent(private val colors: ButtonColors, private val label: String, private val fontScale: Float) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return
        }
        // The text parameters after the colour take their defaults (mask bits 3 to 13).
        TextLabels.text(label, Modifier, colors.contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 0x3FF8)
    }
}
