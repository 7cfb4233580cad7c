/*
 * Exposes Compose's LocalConfiguration under two property names, each read fresh through a getter.
 */
package unnamed

import android.content.res.Configuration
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalConfiguration

/** Compose's LocalConfiguration under the names some composables read. */
object ConfigurationLocals {
    @JvmStatic
    val LOCAL_CONFIGURATION: ProvidableCompositionLocal<Configuration> get() = LocalConfiguration

    /**
     * Returns the same local as LOCAL_CONFIGURATION.
     */
    @JvmStatic
    val LOCAL: ProvidableCompositionLocal<Configuration> get() = LocalConfiguration
}
