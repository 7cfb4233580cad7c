package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The services a composition provides to the viewability trackers (ViewabilityTracker looks up its
 * viewability service here): a factory per service class, and the instances made from them so far,
 * each made once on first use.
 */
class Locator(
    @JvmField val factories: Map<Class<*>, Any?>,
    @JvmField val instances: MutableMap<Class<*>, Any?> = HashMap(),
)

/** The Locator of the current composition; none unless a screen provides one. */
object LocatorLocals {
    @JvmField
    val current: ProvidableCompositionLocal<Locator?> = staticCompositionLocalOf { null }
}
