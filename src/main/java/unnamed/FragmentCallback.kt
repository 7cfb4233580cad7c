package unnamed

import uk.co.quarator.android.sport.R
import androidx.activity.OnBackPressedCallback
import android.webkit.WebView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment

/**
 * The back handling a screen's set-up registers (ScreenSetupAction). Kind 4, the content root's
 * ([first] the fragment, [second] its controller): back closes an open side menu; else it returns
 * to the page under the current one, popping the route stack with the child page, and the bottom
 * bar follows it; on the first page it leaves the app to the activity's own back handling. Kind 26, a web page's ([first] its
 * view model, [second] the fragment): back goes to the web view's previous page while it has one.
 * Kind 1, the edit-topics screen's: its discard check (ProviderFactory kind 1).
 */
class FragmentCallback(@JvmField val first: Any, @JvmField val second: Any, @JvmField val kind: Byte) :
    (OnBackPressedCallback) -> Unit {
    /** Kind 1, the edit-topics screen's ([first] the fragment): see [invoke]. */
    constructor(first: Any, kind: Byte) : this(first, first, kind)

    override fun invoke(callback: OnBackPressedCallback) {
        // Kind 1 (EditTopicsFragment): the screen's own back step, ProviderFactory kind 1, which
        // asks before discarding unsaved changes and otherwise navigates back: the back press it
        // sends then goes to the handlers under this one.
        if (kind.toInt() == 1) {
            callback.isEnabled = false
            ProviderFactory(first, 1.toByte()).invoke()
            callback.isEnabled = true
            return
        }
        if (kind.toInt() == 26) {
            val page = second as Fragment
            val webView = page.view?.findViewById<WebView>(R.id.web_view)
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
            } else {
                passOn(callback, page)
            }
            return
        }
        val fragment = first as ContentRootFragment
        val controller = second as MenuController
        val drawer = fragment.menuFragment.drawerLayout
        if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
            return
        }
        val children = fragment.childFragmentManager
        if (children.backStackEntryCount > 0) {
            children.popBackStack()
            controller.config.popBackStack()
            // The bottom bar follows the page now on top (the current URL the pop left).
            controller.preferences.syncSelectedUrl()
            return
        }
        passOn(callback, fragment)
    }

    /** Lets the next back handler (finally the activity's own) take this back press. */
    private fun passOn(callback: OnBackPressedCallback, fragment: Fragment) {
        callback.isEnabled = false
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        callback.isEnabled = true
    }
}
