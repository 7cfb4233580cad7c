package unnamed

/**
 * The callback a web page's chrome client delegate is given (ScreenSetupAction kind 2): it hands what
 * the delegate reports on to the callback the page's set-up keeps ([WebChromeSetup.callback], the
 * page view model's handler), so a reused chrome client reports to the page now showing it.
 */
class ChromeSetupAction(@JvmField val setup: WebChromeSetup, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = (setup.callback as Function1<Any?, Any?>?)?.invoke(p1)
}
