package unnamed

import android.content.res.Configuration
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Compose's LocalConfiguration under the holder name AppHelpers.EmptyPlaceholder consumes it by (its
 * value, a Configuration, is read so that the placeholder recomposes when the configuration changes).
 */
object AccessibilityHolder {
    @JvmField
    val local: ProvidableCompositionLocal<Configuration> = LocalConfiguration
}
