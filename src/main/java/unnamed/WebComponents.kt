package unnamed

/** The web view session manager and factories. */
class WebComponents(val sessionManager: WebSessionManager, val webViewFactory: WebViewFactory, val popupFactory: WebViewFactory)
