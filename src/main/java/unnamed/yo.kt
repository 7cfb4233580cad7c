package unnamed

import android.content.res.Configuration
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Compose's LocalConfiguration under the short name the compiled composables read it by
 * (ComposeUtils3 consumes yo.a for the font scale).
 */
object yo {
    @JvmField
    val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration
}
