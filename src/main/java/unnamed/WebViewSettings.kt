package unnamed

import android.webkit.WebView

/**
 * The web page's web view settings (WebViewController applies them to the page's web view when it
 * is attached). The pages run the app's JavaScript bridge and store state, so JavaScript and DOM
 * storage are on, and the page is laid out at its own width; [zoomEnabled] turns the built-in zoom
 * on (the page's controller passes false). The original body is not shown: these are the settings
 * the app's other web views set.
 */
object WebViewSettings {
    @JvmStatic
    fun apply(zoomEnabled: Boolean, webView: WebView) {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.builtInZoomControls = zoomEnabled
        settings.displayZoomControls = false
    }
}
