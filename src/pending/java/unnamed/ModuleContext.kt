package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * What a route that leaves the app's stack is opened with (ActionDispatcher3): the route logger and
 * the activity that starts the screen. [resolveUrl] gives the address to open: the route's URL sent
 * to the app's host override when one is set (UrlSettings), unchanged otherwise.
 */
class ModuleContext(@JvmField val routeLogger: RouteLogger, @JvmField val activity: FragmentActivity) {
    fun resolveUrl(url: String): String = UrlSettings.resolve(url)

    /**
     * The random source a telemetry sampler draws from (TelemetrySender decides once per instance
     * whether it samples); which generator the app used is not shown: Kotlin's default one.
     */
    val random: kotlin.random.Random
        get() = kotlin.random.Random.Default
}
