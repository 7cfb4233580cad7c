/*
 * Pairs a NestedScrollWebView with a BrowserChromeClient as one value.
 */
package unnamed

import uk.co.quarator.nswapps.webview.NestedScrollWebView

internal data class WebViewComponent(
    val webView: NestedScrollWebView,
    val chromeClient: BrowserChromeClient,
)
