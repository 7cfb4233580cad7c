package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * An entry of a web page screen's page stack (BrowserChromeClient: the newest entry takes the URL
 * the web view moved to). Nothing in the tree creates entries: handed in, with the members read.
 */
interface PageEntry {
    val url: String?

    fun updateUrl(url: String)
}

/** A page entry that shows an app screen ([screen]); a browser screen page keeps its own URL. */
interface ScreenPage : PageEntry {
    val screen: Any?
}

/** The in-app browser's screen (a ScreenPage showing one is not given the web view's URL). */
interface BrowserScreen

/**
 * The web page view model's navigation (PageViewTracker.navigation): its page stack as a state
 * flow, newest last. It starts empty; what pushes pages is not shown in the tree.
 */
class WebNavigation {
    @JvmField
    val pages: MutableStateFlow<List<PageEntry>> = MutableStateFlow(emptyList())
}

/**
 * The web page view model's configuration (PageViewTracker.config): [urlMapper] rewrites a page's
 * URL from the remote config's rewriter (a TaggedWrapper2 over the config source), [remoteConfig] the
 * app's remote config holder. Who builds it is not shown.
 */
class WebPageConfig(@JvmField val urlMapper: Any?, @JvmField val remoteConfig: AppClientHolder) {
    /** The current remote services config (the web view client reads its webview section). */
    fun currentConfig() = remoteConfig.currentConfig()
}
