package unnamed

import android.os.Bundle

/*
 * A web page's web view kept across the page's views (WebPageFragment.onStop keeps it, the web
 * page's set-up, ScreenSetupAction kind 2, takes it back).
 */

/**
 * The live web view a page kept over a configuration change, with its chrome client, the page's
 * content key and the URL it shows; reused only by a set-up for the same key.
 */
typealias SavedWebView = PersistedWebViewComponent

/** The kept page's content key (the fragment's unique id), under the name the set-up reads it by. */
val PersistedWebViewComponent.key: String
    get() = fragmentId

/** The chrome client a kept web view keeps: the web page's own. */
typealias PersistedWebChromeClient = BrowserChromeClient

/** What a page keeps: the live web view kept over a configuration change, and each page's saved state by content key. */
class WebViewStore {
    @JvmField
    var savedWebView: SavedWebView? = null

    @JvmField
    val savedViews = LinkedHashMap<String, SavedWebViewState>()
}

/** A kept web view that a new set-up takes over, with its chrome client: the first commit's WebViewComponent. */
internal typealias ReusedWebView = WebViewComponent

/** A saved page state to put back into a new web view: its scroll position and the web view's bundle. */
class RestoreRequest(@JvmField val scrollY: Int, @JvmField val bundle: Bundle)
