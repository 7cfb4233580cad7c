package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The theme's content chooser (MiscUtils.renderRangeSlider reads it from ThemeLocal.local): [provide]
 * shows [endContent] when the screen is wide enough, else [iconContent] (lowered composable form:
 * the caller hands in its composer and flags). DependencyProvider kind 5 builds it on the analytics
 * sender ([sender]); two uses of one name, both kept.
 */
class ThemeProvider(@JvmField val sender: AnalyticsSender?) {
    fun provide(
        wide: Boolean,
        endContent: ComposableLambda?,
        iconContent: ComposableLambda?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        composer.startReplaceGroup(if (wide) 1 else 2)
        if (wide) {
            endContent?.invoke(composer, 0)
        } else {
            iconContent?.invoke(composer, 0)
        }
        composer.endReplaceGroup()
    }
}
