package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * What MiscUtils.renderRangeSlider takes from the composition (ThemeLocal.local) to show one of its
 * two contents: [provide] gets whether the screen is wide enough and both contents.
 */
fun interface ThemeProvider {
    fun provide(wide: Boolean, endContent: ComposableLambda?, iconContent: ComposableLambda?, composer: Composer, changed: Int, defaults: Int)
}
