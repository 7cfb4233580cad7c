package unnamed

import android.webkit.WebView

/**
 * Web view helpers of the web page's set-up (ScreenSetupAction kind 2): a web view kept over a
 * configuration change was paused when its page stopped (WebPageFragment.onStop), and is made active
 * again when a new set-up reuses it.
 */
object WebViewUtils {
    @JvmStatic
    fun setActive(active: Boolean, webView: WebView) {
        if (active) {
            webView.onResume()
        } else {
            webView.onPause()
        }
    }
}
