package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The search loading indicator (ModifierUtils.loadingIndicator) under the short name ComposableLambda3 kind 11 calls. */
object y4a {
    @JvmStatic
    fun m(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) {
        ModifierUtils.loadingIndicator(changed, defaults, composer, modifier)
    }
}
