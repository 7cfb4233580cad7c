package unnamed

import androidx.compose.runtime.Composer

/** The app theme read in a composable (AppTheme's colours, text styles and dimensions; the pager's effects), under the name JsonUtils' composables call. */
object Theme {
    @JvmStatic
    fun colors(composer: Composer) = AppTheme.colors(composer)

    @JvmStatic
    fun typography(composer: Composer) = AppTheme.typography(composer)

    @JvmStatic
    fun dimensions(composer: Composer) = AppTheme.dimens(composer)

    /** The pager's effects (JsonUtils.2 renderPager: trackPageChanges). */
    @JvmField
    val pagerEffects = PagerEffects
}
