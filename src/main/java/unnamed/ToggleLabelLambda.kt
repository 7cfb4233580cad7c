package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import uk.co.quarator.android.sport.R

/**
 * The label of MiscUtils.renderToggleRow's button (its content lambda): the text for the toggle's
 * state; the button is enabled only while the toggle is off, so the label offers to turn it on, and
 * reads as on once it is. The original wording is not shown.
 */
class ToggleLabelLambda(@JvmField val enabled: Boolean) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val context = composer.consume(LocalContext) as Context
            val label = context.getString(if (enabled) R.string.toggle_row_label_on else R.string.toggle_row_label_off)
            PlainTexts.line(label, null, null, composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
