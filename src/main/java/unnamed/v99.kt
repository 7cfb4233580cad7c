package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A merged static holder of the shrunk app with two roles:
 * - [a], the app's URL preferences (lateinit: set by whoever builds the app's graph, read by
 *   NotificationPreferencesFragment's "defaultStartPage" change; its [Preferences.e] is the UrlPreferencesStore);
 * - [u], the modifier step ComposableLambda3 kind 0 applies before its long-click handling, in
 *   compiled form (modifier, an argument the caller leaves null, composer, changed). What it added to
 *   the modifier is not shown: the modifier is handed on as it is.
 */
object v99 {
    @JvmField
    var a: Preferences? = null

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun u(modifier: Modifier, second: Any?, composer: Composer, changed: Int): Modifier = modifier

    /** The URL preferences: [e] holds their store (a UrlPreferencesStore). */
    class Preferences(@JvmField val e: Any?)
}
