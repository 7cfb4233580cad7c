package unnamed

import androidx.compose.runtime.Composer

/** The app theme read in a composable (AppTheme's colours, text styles and dimensions), under the name JsonUtils' composables call. */
object Theme {
    @JvmStatic
    fun colors(composer: Composer) = AppTheme.colors(composer)

    @JvmStatic
    fun typography(composer: Composer) = AppTheme.typography(composer)

    @JvmStatic
    fun dimensions(composer: Composer) = AppTheme.dimens(composer)
}
