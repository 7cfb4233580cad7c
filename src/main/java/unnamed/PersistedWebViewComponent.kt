/*
 * Holds a nested-scroll web view with its chrome client, fragment id and URL.
 */
package unnamed

import uk.co.quarator.nswapps.webview.NestedScrollWebView

data class PersistedWebViewComponent(
    val webView: NestedScrollWebView,
    val chromeClient: PersistedWebChromeClient,
    val fragmentId: String,
    val url: String,
)
