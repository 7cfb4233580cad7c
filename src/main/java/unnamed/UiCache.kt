package unnamed

import androidx.compose.runtime.Composer

/**
 * The sign-in screens' theme provider in compiled call form (AuthToolkitUtils.themedScreen): the
 * content drawn in the theme the spec names (AppTheme).
 */
object UiCache {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun provideTheme(spec: ThemeSpec, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        AppTheme.render(null, spec.themeMode, content, composer, 0, 1)
    }
}
