package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The footer of a list promo (ComposeUtils5.listPromo): the link's text, a click on it handed to
 * onActionClick. The footer's own layout is not shown; the url is the link's target, which the
 * caller's onActionClick opens.
 */
object Materializer {
    @JvmStatic
    fun promoFooter(text: String?, url: String?, action: PromoAction?, modifier: Modifier, onActionClick: Function0<*>,
        composer: Composer, changed: Int) {
        val footer = modifier.clickable { onActionClick.invoke() }
        // The colour and the text parameters after it take their defaults (mask bits 2 to 13).
        TextLabels.text(text ?: "", footer, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3FFC)
    }
}
