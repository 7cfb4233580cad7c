package unnamed

/**
 * The web page's views as the page's controller and the page itself read them (WebViewHolder.container):
 * the wrapped root binding ([binding], whose refresh view WebViewController drives) and the page's
 * current web view with whether it was released from the page ([webView], [isReleased], kept in the
 * holder's web view slot).
 */
class WebContainer(@JvmField val binding: RefreshLayoutBinding, private val holder: WebViewHolder) {
    val webView: android.webkit.WebView
        get() = holder.state.webView as android.webkit.WebView

    var isReleased: Boolean
        get() = holder.state.detached
        set(value) {
            holder.state.detached = value
        }

    /** [isReleased] under the name the web view client reads and sets it (SportWebViewClient). */
    var detached: Boolean
        get() = isReleased
        set(value) {
            isReleased = value
        }
}
