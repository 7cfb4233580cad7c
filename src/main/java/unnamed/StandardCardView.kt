package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Draws a standard card (ColorUtils2.CardContent) in compiled call form: its values that are set, one
 * under the other, the card clickable; a click hands the card's last value ([extra]) to [onAction].
 * Which value the original handed on is not shown.
 */
object StandardCardView {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(
        primary: String?, secondary: String?, tertiary: String?, detail: String?, extra: String?,
        onAction: Function1<Any?, Unit>, composer: Composer, changed: Int,
    ) {
        val modifier = Clickables.clickable(Modifier, true, null, null, { onAction.invoke(extra) }, 6)
        CardColumn.column(modifier, Arrangement.Top, composer) {
            for (value in listOf(primary, secondary, tertiary, detail)) {
                if (value != null) PlainTexts.line(value, null, null, composer)
            }
        }
    }
}
