package unnamed

import androidx.fragment.app.Fragment

/**
 * The web page's own actions its set-up hands out (ScreenSetupAction kind 2): kind 0 gives the page
 * fragment (the owner its view model is stored under), kind 1 is the page's refresh, which loads the
 * page again through its view model (as pulling to refresh does). WebViewController keeps the
 * refresh as its screen.
 */
class WebPageAction(@JvmField val fragment: Fragment, @JvmField val kind: Byte) : () -> Any?, ScreenHolder {
    override fun invoke(): Any? {
        if (kind.toInt() == 0) {
            return fragment
        }
        (fragment as WebPageFragment).components?.state?.trackPageView()
        return Unit
    }

    /**
     * The page's top bar: the title shows as the hosting activity's title; the bar's action is
     * kept (what the bar does with it is not shown in the tree).
     */
    override val topBar: PageTopBar = object : PageTopBar {
        var barAction: ScreenAction? = null

        override fun setTitle(title: String?) {
            fragment.activity?.title = title
        }

        override fun setAction(action: ScreenAction) {
            barAction = action
        }
    }
}

/**
 * What a web page's controller keeps as its screen (WebViewController.screen): the page's refresh
 * action, and the top bar ActionRef kind 6 sets the page title and action on.
 */
interface ScreenHolder {
    val topBar: PageTopBar
}

/** A web page screen's top bar: its title and its action. */
interface PageTopBar {
    fun setTitle(title: String?)

    fun setAction(action: ScreenAction)
}
