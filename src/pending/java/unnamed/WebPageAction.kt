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
}

/** What a web page's controller keeps as its screen (WebViewController.screen): the page's refresh action. */
interface ScreenHolder
