package unnamed

import uk.co.quarator.nswapps.webview.NestedScrollWebView

/**
 * A web page's web view and views (the page's set-up makes it from the wrapped root binding,
 * ScreenSetupAction kind 2; WebViewController drives it). [state] is the page's current web view
 * slot (the web view, and whether it was detached from the page); replaceWebView
 * (SwitchedFunctionAdapter kind 18) puts a kept web view in it, getWebViewForStateSaveAndRetrieve
 * (ActionRef kind 7) reads it. The callers name the slot state, webViewRef, webViewState and holder,
 * the root binding rootVH and swipeHolder, the web view client client and webViewClient.
 */
class WebViewHolder(@JvmField val rootVH: RefreshLayoutBinding) {
    /** The slot itself (a field, as WebViewController reads it from Java). */
    @JvmField
    var webViewRef: WebViewContainer = WebViewContainer(rootVH.binding.webView as NestedScrollWebView, 3.toByte(), false)

    var state: WebViewContainer
        get() = webViewRef
        set(value) {
            webViewRef = value
        }

    @JvmField
    val container: WebContainer = WebContainer(rootVH, this)

    /**
     * The web page's web view client (WebViewController sets it; replaceWebView hands it to the
     * swapped-in web view with setWebViewClient). Set before any swap; a lateinit field is public
     * to Java as WebViewController writes it.
     */
    lateinit var client: SportWebViewClient

    val webViewState: WebViewContainer
        get() = state

    val holder: WebViewContainer
        get() = state

    val swipeHolder: RefreshLayoutBinding
        get() = rootVH

    val webViewClient: SportWebViewClient
        get() = client

    /** The web view slot under the name the page load reads it (TaggedWrapper.loadUrlWithParams). */
    val refreshView: WebViewContainer
        get() = state

    /** The web view slot under the name the page title update reads it (ActionRef kind 6). */
    val webHolder: WebViewContainer
        get() = state

    /** The web view slot under the name the scroll-to-top reads it (ActionDispatcher4 kind 8). */
    val webState: WebViewContainer
        get() = state

    /** The page's views under the name the page load reads them (their [WebContainer.binding]). */
    val host: WebContainer
        get() = container
}
