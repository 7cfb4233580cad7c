package unnamed

import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.SportApplicationImpl

/*
 * The web page menu's actions (MenuItemHandler kind 3), dispatched through the application
 * (SportApplicationAware.dispatchAction) with the view-model factory of the app's services, as the
 * page's set-up (ScreenSetupAction kind 2) is: each reads the page's view model (PageViewTracker,
 * from the page fragment's store) for the page it can share.
 */

/** The page's view model, from the fragment's store (the one the page's set-up made). */
private fun pageViewModel(fragment: Fragment, factory: Any?): PageViewTracker =
    ViewModelProvider(fragment, factory as ViewModelProvider.Factory)[PageViewTracker::class.java]

/**
 * Kind 29: the share item. Shares the page's link through the app's share role (ComponentHub's
 * onCreateNav: the system chooser, whose pick the sharing Receiver records); the shareable page
 * has no title, so the link alone is shared. A page with no shareable link shares nothing.
 */
class FragmentAction(@JvmField val fragment: Fragment, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(factory: Any?): Any? {
        val page = pageViewModel(fragment, factory).shareablePage ?: return Unit
        val activity = fragment.activity ?: return Unit
        ComponentHub(ManagerRef(activity)).onCreateNav(WebPage("", page.shareLink))
        return Unit
    }
}

/**
 * Kind 14: the web page's menu. Its set-up is BindingLambda kind 14, which shows the share item
 * only while the page has a shareable link (its menuTarget) and the crash item only where
 * [BindingWrapper.isOptionEnabled]; it needs both items in the menu, and no line of the tree
 * inflates the page's menu (MenuItemHandler kind 3 hands the menu on as it is), so the page menu
 * is inflated here first, once.
 */
class MenuAction(
    @JvmField val fragment: Fragment,
    @JvmField val menu: Menu,
    @JvmField val owner: Fragment,
    @JvmField val kind: Byte
) : Function1<Any?, Any?> {
    override fun invoke(factory: Any?): Any? {
        if (menu.findItem(R.id.menu_share) == null) {
            fragment.requireActivity().menuInflater.inflate(R.menu.page_menu, menu)
        }
        return BindingLambda(fragment, menu, owner, kind).invoke(factory)
    }
}

/** The page a web page can share, under the name the menu's set-up (BindingLambda kind 14) reads. */
val PageViewTracker.menuTarget: ShareablePage? get() = shareablePage

/** AuthToolkitUtils.tintMenuIcon under the name the menu's set-up calls. */
fun AuthToolkitUtils.tint(color: Int, item: MenuItem) = tintMenuIcon(color, item)

/**
 * Whether the web page menu shows its crash item (MenuItemHandler kind 3 loads "chrome://crash/" in
 * the page's web view): a developer's tool, so only in a debug build, where the application has its
 * DebugHelper (made only then).
 */
object BindingWrapper {
    @JvmStatic
    fun isOptionEnabled(): Boolean = (AppContextHolder.application as SportApplicationImpl).debugHelper != null
}
