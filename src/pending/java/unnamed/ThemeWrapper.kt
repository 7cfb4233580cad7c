package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The themed subtree under the name some composables call: AppTheme.render. */
object ThemeWrapper {
    @JvmStatic
    fun wrap(modifier: Modifier?, mode: ThemeMode, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int) =
        AppTheme.render(modifier, mode, content, composer, changed, default)
}
