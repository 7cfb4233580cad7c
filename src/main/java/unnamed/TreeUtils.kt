package unnamed

import androidx.compose.runtime.Composer

/**
 * The badge's caption line (ComposeHelpers2's badge, the branch beside JsonUtils.badgeTitle) in
 * compiled call form (text, composer, changed): the text in the theme's medium caption style.
 */
object TreeUtils {
    @JvmStatic
    fun badgeCaption(text: String, composer: Composer, changed: Int) {
        PlainTexts.line(text, null, AppTheme.textStyles(composer).captions.medium, composer)
    }
}
