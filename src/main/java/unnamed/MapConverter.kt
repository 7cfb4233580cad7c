package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * The theme the short-form video screen is drawn in (ContentFragment.Content): the brand's palette in
 * the given appearance around the screen's content ([actionCallback], the compiled content lambda).
 */
object MapConverter {
    @Composable
    fun Themed(theme: Brand, appearance: ColorMode, actionCallback: Function2<Composer, Int, Any?>) {
        AppTheme.render(null, appearance, actionCallback, currentComposer, 0, 1)
    }
}
