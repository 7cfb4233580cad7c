package unnamed

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web page's web view client as WebViewController builds it (onException, itemStore, ignoreSsl)
 * and WebPageFragment's view teardown clears it: [pageListener] is what the client reports the page's
 * loads and errors to (the teardown sets it to null so a kept web view no longer reaches the page),
 * [bridgeState] the page's JS bridge state. The app's fuller client, SportWebViewClient, stands out of
 * the cluster (joining it brings the JS bridge commands); its loading and error callbacks are not
 * written here. What is kept of it: SSL errors are let through only when [ignoreSslErrors] is set
 * (the debug "Ignore SSL Issues In Debug" flag).
 */
class WebViewClientHolder(
    var pageListener: Any?,
    @JvmField val bridgeState: ItemStore,
    @JvmField val ignoreSslErrors: Boolean
) : WebViewClient() {
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        if (ignoreSslErrors) handler?.proceed() else super.onReceivedSslError(view, handler, error)
    }
}

/**
 * The web page's JS bridge state (WebViewController: ItemStore(handlers, isRelease), then sets
 * [callback] to the page's retry bridge): the bridge handlers, whether bridge commands are recorded
 * (release builds record none), and the bridge the client hands events to, which WebPageFragment's
 * teardown clears under the name [tertiary].
 */
class ItemStore(@JvmField val handlers: List<*>, isRelease: Boolean) {
    @JvmField
    val recording: Boolean = !isRelease

    @JvmField
    var callback: Any? = null

    /** The bridge ([callback]) under the name the page's teardown clears it by. */
    var tertiary: Any?
        get() = callback
        set(value) {
            callback = value
        }
}
