package unnamed

/**
 * The delayed step WebViewController.showLoadError posts on the refresh view (kind 23, the only kind
 * built): when it runs, the page's error action runs (it swaps the page for its error screen).
 */
class ClearRunnable(
    private val action: Function0<*>,
    @Suppress("unused") private val kind: Byte,
) : Runnable {
    override fun run() {
        action.invoke()
    }
}
