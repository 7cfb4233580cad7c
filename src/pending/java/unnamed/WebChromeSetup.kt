package unnamed

/**
 * What the web page's set-up (ScreenSetupAction kind 2) keeps on the page for its chrome client: the
 * page fragment, the provider of its unique id (the key its kept web view and saved state are stored
 * under), the callback the chrome client's delegate reports to, the page's view model, the page's
 * web view cache (the store, the web view provider, the scroll tracker and the configurer) and the
 * chrome client that was set up or reused. Each reader casts a field to what it holds.
 */
class WebChromeSetup {
    @JvmField
    var fragment: Any? = null

    @JvmField
    var uniqueIdProvider: Any? = null

    @JvmField
    var callback: Any? = null

    @JvmField
    var viewModel: Any? = null

    @JvmField
    var cache: Any? = null

    @JvmField
    var chromeClient: Any? = null
}
