package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The themed subtree under the name some composables call: AppTheme.render. */
object ThemeWrapper {
    @JvmStatic
    fun wrap(modifier: Modifier?, mode: ThemeMode, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int) =
        AppTheme.render(modifier, mode, content, composer, changed, default)

    /**
     * The spacing container of a themed subtree (ComposeUiHelpers.ThemedContent): its content in a
     * box padded by the spacing spec (Modifier3), ComposeUtils2.ScopedContent.
     */
    @JvmStatic
    fun apply(config: Modifier3, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) {
        ComposeUtils2.ScopedContent(config, content, composer, changed)
    }
}
