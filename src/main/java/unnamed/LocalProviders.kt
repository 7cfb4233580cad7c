package unnamed

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalContext

/**
 * Compose runtime's CompositionLocalProvider in the compiled call form the app's composables use
 * (values, content, composer, changed flags), and the composition's Resources, read from the
 * current Context unless a screen provides other ones.
 */
object LocalProviders {
    @JvmField
    val RESOURCES: ProvidableCompositionLocal<Resources> =
        compositionLocalWithComputedDefaultOf { LocalContext.currentValue.resources }

    @JvmStatic
    fun provide(value: ProvidedValue<*>, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        ProviderForward.provide(value, content, composer, changed)
    }

    /** The same for a composable lambda instance as content (AudioComposeUtils.ShowDirectionalContent). */
    @JvmStatic
    fun provide(value: ProvidedValue<*>, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) {
        ProviderForward.provide(value, content, composer, changed)
    }
}
