package unnamed

import androidx.compose.runtime.Composer

/** The app theme's palette and text styles read in a composable (AppTheme.colors / AppTheme.typography), under the name the wrap page and route composables call. */
object ThemeValues {
    @JvmStatic
    fun colors(composer: Composer) = AppTheme.colors(composer)

    @JvmStatic
    fun typography(composer: Composer) = AppTheme.typography(composer)
}
