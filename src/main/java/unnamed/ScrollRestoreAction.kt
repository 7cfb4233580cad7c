package unnamed

import android.view.View
import uk.co.quarator.nswapps.webview.NestedScrollWebView

/**
 * What a restored web page does once its chrome client reports the page loaded (ScreenSetupAction
 * kind 2 sets it as the client's onProgressDone): the web view hidden while its saved state was put
 * back is shown again, its restore listener removed, and the client's hook cleared so it runs once.
 */
class ScrollRestoreAction(
    @JvmField val webView: NestedScrollWebView,
    @JvmField val chromeClient: BrowserChromeClient,
    @JvmField val scrollTracker: Any?,
    @JvmField val kind: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        webView.visibility = View.VISIBLE
        webView.setOnScrollChangeListener(null)
        chromeClient.onProgressDone = null
        return Unit
    }
}

/**
 * The page's scroll tracker as the web view cache holds it (the second value WebViewController gives
 * the cache). Its own type is not shown in the tree; the set-up only passes it on.
 */
typealias ScrollTracker = Any
