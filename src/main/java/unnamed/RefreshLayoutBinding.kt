package unnamed

/**
 * A web page's root views as its web view holder keeps them (the page's set-up, ScreenSetupAction
 * kind 2, wraps the page's ViewGroupHolder in it, naming it WebViewBindingWrapper): the binding
 * (root, pull-to-refresh layout, web view) and the pull-to-refresh view WebViewController drives.
 */
class RefreshLayoutBinding(@JvmField val binding: ViewGroupHolder, @JvmField val kind: Byte) {
    @JvmField
    val refreshView: Any? = binding.swipeRefreshLayout

    /** The page load's name for [refreshView] (TaggedWrapper.loadUrlWithParams shows its indicator). */
    val pullRefreshView: Any?
        get() = refreshView
}

/** The name the web page's set-up gives the wrapper. */
typealias WebViewBindingWrapper = RefreshLayoutBinding
