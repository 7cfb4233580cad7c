package unnamed

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The view factory of UiHelpers.ActionButton's web view (its update loads the label as a URL,
 * DispatchingAction kind 21): a WebView that keeps navigation inside itself, with JavaScript on
 * when the flag is set.
 */
class BoolToggle(private val enabled: Boolean) : Function1<Context, WebView> {
    override fun invoke(context: Context): WebView {
        val webView = WebView(context)
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = enabled
        return webView
    }
}
