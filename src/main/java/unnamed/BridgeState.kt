package unnamed

/**
 * The web page's JS bridge state (WebViewController: ItemStore(handlers, isRelease), then sets
 * [callback] to the page's bridge; SportWebViewClient names it BridgeState): the bridge handlers
 * (their [ValueWriter2.enabled] says whether a command is recorded for each), whether bridge
 * commands are recorded (release builds record none), and the bridge the client hands events to,
 * which WebPageFragment's teardown clears under the name [tertiary].
 */
class ItemStore(@JvmField val handlers: List<ValueWriter2>, isRelease: Boolean) {
    @JvmField
    val recording: Boolean = !isRelease

    @JvmField
    var callback: Any? = null

    /** The bridge ([callback]) under the name the page's teardown clears it by. */
    var tertiary: Any?
        get() = callback
        set(value) {
            callback = value
        }

    /** The bridge ([callback], a ContentBridge over the page's controller) as the web view client reaches it. */
    var bridge: ContentBridge?
        get() = callback as ContentBridge?
        set(value) {
            callback = value
        }
}

typealias BridgeState = ItemStore
