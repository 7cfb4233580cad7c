package unnamed

import android.view.View
import android.webkit.WebChromeClient

/**
 * A web page's full-screen custom view while it is shown (BrowserChromeClient.onShowCustomView
 * keeps it on the chrome client's delegate): the view, the activity's requested orientation to put
 * back when it is hidden (-1 without a host), and the web view's callback to tell it was hidden.
 */
class CustomViewState(
    @JvmField val view: View,
    @JvmField val orientation: Int,
    @JvmField val callback: WebChromeClient.CustomViewCallback
)
