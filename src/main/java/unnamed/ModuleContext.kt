package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * What a route that leaves the app's stack is opened with (ActionDispatcher3): the route logger and
 * the activity that starts the screen. [resolveUrl] gives the address to open: the route's URL sent
 * to the app's host override when one is set (UrlSettings), unchanged otherwise.
 *
 * Its second shape is the web page's load listener (WebViewController:
 * ModuleContext(controller, 2), handed to the web view client as its page listener): [controller] is
 * the page's WebViewController the client reports to; that shape has no route logger or activity.
 */
class ModuleContext(@JvmField val routeLogger: RouteLogger?, @JvmField val activity: FragmentActivity?) {
    /** The page's controller (the load listener shape); null in the route shape. */
    @JvmField
    var controller: Any? = null

    @JvmField
    var kind: Byte = 0

    constructor(controller: Any?, kind: Byte) : this(null, null) {
        this.controller = controller
        this.kind = kind
    }

    fun resolveUrl(url: String): String = UrlSettings.resolve(url)

    /**
     * The random source a telemetry sampler draws from (TelemetrySender decides once per instance
     * whether it samples); which generator the app used is not shown: Kotlin's default one.
     */
    val random: kotlin.random.Random
        get() = kotlin.random.Random.Default

    /**
     * The web page's load listener (SportWebViewClient): [url] is a page the web view started or a
     * link of the page. The page's own address stays; a redirect of it becomes the page's path; any
     * other link leaves the page and opens its route through the page's navigator.
     */
    fun loadUrl(url: String, isRedirect: Boolean) {
        val model = (controller as WebViewController).state
        when {
            url == model.path -> Unit
            isRedirect -> model.setPath(url)
            else -> model.homepageController.navigate(WebPage("", url))
        }
    }
}
