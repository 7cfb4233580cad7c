package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Draws a named card (ColorUtils2.CardContent) in compiled call form: its title, subtitle and, when it
 * has one, its inline link (clicking it runs the link's handler), one under the other. How the kind and
 * style change the drawing is not shown.
 */
object NamedCardView {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(kind: Any?, title: String?, subtitle: String?, link: ContributorBylineClickData?, style: Any?, composer: Composer, changed: Int) {
        CardColumn.column(Modifier, Arrangement.Top, composer) {
            if (title != null) PlainTexts.line(title, null, null, composer)
            if (subtitle != null) PlainTexts.line(subtitle, null, null, composer)
            if (link != null) {
                PlainTexts.line(link.onClickLabel, Clickables.clickable(Modifier, true, null, null, link.onClick, 6), null, composer)
            }
        }
    }
}
