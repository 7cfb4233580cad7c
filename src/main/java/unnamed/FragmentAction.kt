package unnamed

import android.view.Menu
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import uk.co.quarator.android.sport.R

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
 * Kind 14: builds the web page's menu: the page menu (its share item), shown only while the page
 * has a shareable link (as the content and topic pages' menus show it only with a page to share).
 */
class MenuAction(
    @JvmField val fragment: Fragment,
    @JvmField val menu: Menu,
    @JvmField val owner: Fragment,
    @JvmField val kind: Byte
) : Function1<Any?, Any?> {
    override fun invoke(factory: Any?): Any? {
        val viewModel = pageViewModel(owner, factory)
        if (menu.findItem(R.id.menu_share) == null) {
            fragment.requireActivity().menuInflater.inflate(R.menu.page_menu, menu)
        }
        menu.findItem(R.id.menu_share)?.isVisible = viewModel.shareablePage != null
        return Unit
    }
}
