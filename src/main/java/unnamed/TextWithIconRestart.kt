package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * The restart block of UiHelpers3's text-with-inline-icon composables (R8 merged the two into one
 * class, built with the same captured arguments): when the composition scope restarts it runs the
 * composable again with the arguments of its last run and the caller's changed flags with the
 * force bit. An annotated text was drawn by AnnotatedTextWithIcon, a plain string by TextWithIcon.
 */
class TextWithIconRestart(
    private val text: Any?,
    private val style: TextStyle?,
    private val color: Long,
    private val icon: String?,
    private val tint: Long,
    private val iconWidth: Long,
    private val iconHeight: Long,
    private val tag: ComponentType?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ComposeNodeOps.updateChangedFlags(changed or 1)
        if (text is AnnotatedString) {
            UiHelpers3.AnnotatedTextWithIcon(text, style, color, icon, tint, iconWidth, iconHeight, tag, composer, flags, defaults)
        } else {
            UiHelpers3.TextWithIcon(text as String, style!!, color, icon, tint, iconWidth, iconHeight, tag, composer, flags, defaults)
        }
    }
}
