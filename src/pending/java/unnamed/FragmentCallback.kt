package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat

/**
 * The back handling a screen's set-up registers (ScreenSetupAction). Kind 4, the content root's
 * ([first] the fragment, [second] its controller): back closes an open side menu; else it returns
 * to the page under the current one, popping the route stack with the child page; on the first
 * page it leaves the app to the activity's own back handling.
 */
class FragmentCallback(@JvmField val first: Any, @JvmField val second: Any, @JvmField val kind: Byte) :
    (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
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
            return
        }
        callback.isEnabled = false
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        callback.isEnabled = true
    }
}
