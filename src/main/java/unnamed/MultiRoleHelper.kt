package unnamed

import android.view.View
import uk.co.quarator.nswapps.webview.NestedScrollWebView

/**
 * The web page's chrome callbacks, one class in two roles (the page's set-up
 * names it WebViewCallbacks):
 *
 * - with the page's view model: the chrome client's URL history (BrowserChromeClient.history): the
 *   last URL seen ([currentUrl]) and the view model told of a new one;
 * - kind 17, with a restored web view and its restore request: the scroll listener set while a saved
 *   page state is put back. The view is hidden during the restore; once it reaches the saved scroll
 *   position (or is told so directly when that position is 0, [notifyScroll]) it is shown again and
 *   the listener removed.
 */
class MultiRoleHelper : View.OnScrollChangeListener {
    @JvmField
    val kind: Byte

    @JvmField
    var viewModel: Any? = null

    @JvmField
    var currentUrl: Any? = null

    @JvmField
    var scrollTracker: Any? = null

    @JvmField
    var webView: NestedScrollWebView? = null

    @JvmField
    var restore: RestoreRequest? = null

    constructor(viewModel: Any?) {
        this.kind = 0
        this.viewModel = viewModel
    }

    constructor(scrollTracker: Any?, webView: NestedScrollWebView, restore: RestoreRequest, kind: Byte) {
        this.kind = kind
        this.scrollTracker = scrollTracker
        this.webView = webView
        this.restore = restore
    }

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        notifyScroll(scrollY)
    }

    /** The restored view reports its scroll position: at the saved one, the restore is done. */
    fun notifyScroll(scrollY: Int) {
        val view = webView ?: return
        val request = restore ?: return
        if (scrollY == request.scrollY) {
            view.visibility = View.VISIBLE
            view.setOnScrollChangeListener(null)
        }
    }
}

/** The name the web page's set-up gives the chrome callbacks. */
typealias WebViewCallbacks = MultiRoleHelper

/** A web view's scroll change listener, as the page's set-up reads it back from the view. */
typealias WebViewScrollListener = View.OnScrollChangeListener
