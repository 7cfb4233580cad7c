package unnamed

import androidx.compose.runtime.Composer

/**
 * The app theme's values as a theme composition local holds them (its text styles and shapes, read
 * by the route and profile picker composables), and the palette and text styles read in a
 * composable (AppTheme.colors / AppTheme.typography), under the name the wrap page calls.
 */
class ThemeValues(
    @JvmField val typography: Any?,
    @JvmField val shapes: ShapeSet?,
) {
    companion object {
        @JvmStatic
        fun colors(composer: Composer) = AppTheme.colors(composer)

        @JvmStatic
        fun typography(composer: Composer) = AppTheme.typography(composer)
    }
}
