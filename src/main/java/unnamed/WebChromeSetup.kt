package unnamed

import androidx.fragment.app.Fragment

/**
 * What the web page's set-up (ScreenSetupAction kind 2) keeps on the page for its chrome client: the
 * page fragment, the provider of its unique id (the key its kept web view and saved state are stored
 * under), the callback the chrome client's delegate reports to, the page's view model, the page's
 * web view cache (the store, the web view provider, the scroll tracker and the configurer) and the
 * chrome client that was set up or reused. Each reader casts a field to what it holds.
 */
class WebChromeSetup {
    lateinit var fragment: Fragment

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

    /** The page's unique id, the key its kept web view and saved state are stored under. */
    fun keyProvider(): String? = (uniqueIdProvider as Function0<*>?)?.invoke() as String?

    /** The chrome client set up or reused for the page (the page's teardown names it so). */
    val playerView: BrowserChromeClient?
        get() = chromeClient as BrowserChromeClient?

    /** The page's web view cache (the page's teardown names it so). */
    val session: TaggedHolder2
        get() = cache as TaggedHolder2
}
