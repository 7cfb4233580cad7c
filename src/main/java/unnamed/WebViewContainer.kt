package unnamed

/**
 * A web page's web view slot (WebViewHolder.state): the web view the page shows and whether it
 * was detached from the page. replaceWebView (SwitchedFunctionAdapter kind 18) reads the old slot
 * and puts in a new one with detached = false; WebViewController reads [detached], the page set-up
 * (ScreenSetupAction kind 2) reads the same flag as [released]. The merged class's kind byte is 3
 * for this role (the only one the cluster builds); the web view is typed as its callers cast it.
 */
class WebViewContainer(
    @JvmField val webView: Any?,
    @JvmField val kind: Byte,
    @JvmField var detached: Boolean,
) {
    /** The page set-up's name for [detached]: the slot's web view was released from the page. */
    var released: Boolean
        get() = detached
        set(value) {
            detached = value
        }

    /** The web view under the name the state save reads it (ActionRef kind 7, getWebViewForStateSaveAndRetrieve). */
    val view: Any?
        get() = webView

    /** The page load's name for [detached] (TaggedWrapper.loadUrlWithParams skips a released web view). */
    val hasBeenDestroyed: Boolean
        get() = detached

    /** The scroll-to-top's name for [detached] (ActionDispatcher4 kind 8 leaves a released web view unscrolled). */
    val isScrollLocked: Boolean
        get() = detached
}
