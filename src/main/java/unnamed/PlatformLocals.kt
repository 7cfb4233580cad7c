package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalConfiguration

/**
 * The platform values the app's composables read from the composition: [screenMetrics] is the
 * screen width (in dp) of the configuration the composition runs under.
 */
object PlatformLocals {
    @JvmField
    val screenMetrics: ProvidableCompositionLocal<ScreenMetrics> = compositionLocalWithComputedDefaultOf {
        ScreenMetrics(LocalConfiguration.currentValue.screenWidthDp.toFloat())
    }
}
