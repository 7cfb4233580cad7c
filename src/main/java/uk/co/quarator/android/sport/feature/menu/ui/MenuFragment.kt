package uk.co.quarator.android.sport.feature.menu.ui

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import uk.co.quarator.android.sport.R
import unnamed.BindingLambda
import unnamed.ExpandableGroupAdapter
import unnamed.MenuDestinations
import unnamed.MenuViewModel
import unnamed.SportApplicationAware
import unnamed.SignInMenuItem
import unnamed.TreeNodeItem

/**
 * The side menu in the content root's drawer: the menu document as a list of entries, each with its
 * sub-entries. A tap on an entry without sub-entries runs the row's touch action (the first commit's
 * TreeNodeItem.createTouchDelegate: its link's route, through [destinations], and the click's report),
 * then closes the drawer when the action says so.
 */
class MenuFragment : Fragment(R.layout.fragment_menu), ExpandableListView.OnGroupClickListener,
    ExpandableListView.OnChildClickListener {

    var viewModel: MenuViewModel? = null

    lateinit var menuView: ExpandableListView

    lateinit var loadingView: View

    lateinit var errorView: View

    /** The rows' adapter (the menu's set-up makes it); its rows resolve their links through [destinations]. */
    var menuAdapter: ExpandableGroupAdapter? = null
        set(value) {
            field = value
            value?.host?.destinations = destinations
        }

    /** Turns a row's link into the route it opens (the content root hands in its navigator's resolver). */
    var destinations: MenuDestinations = MenuDestinations { null }
        set(value) {
            field = value
            menuAdapter?.host?.destinations = value
        }

    /** The drawer this menu sits in and the toolbar's toggle of it, set by the content root that holds the menu. */
    var drawerLayout: DrawerLayout? = null

    var drawerToggle: ActionBarDrawerToggle? = null

    /** The menu's set-up (BindingLambda kind 10) runs with the app's services once the view is made. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (context?.applicationContext as? SportApplicationAware)?.dispatchAction(BindingLambda(this, this, view, 10))
    }

    /** Back from another screen (a sign-in), the rows show the signed-in state as it is now. */
    override fun onResume() {
        super.onResume()
        menuAdapter?.notifyDataSetChanged()
    }

    private fun row(groupPosition: Int): TreeNodeItem? = menuAdapter?.groups?.getOrNull(groupPosition) as TreeNodeItem?

    override fun onGroupClick(parent: ExpandableListView, view: View, groupPosition: Int, id: Long): Boolean {
        val node = row(groupPosition) ?: return false
        // The sign-in row's buttons act for it.
        if (node is SignInMenuItem) return true
        // The list opens or closes a group with sub-entries itself.
        if (node.children.isNotEmpty()) return false
        return select(node, view)
    }

    override fun onChildClick(parent: ExpandableListView, view: View, groupPosition: Int, childPosition: Int, id: Long): Boolean {
        val node = row(groupPosition)?.children?.getOrNull(childPosition) ?: return false
        return select(node, view)
    }

    private fun select(node: TreeNodeItem, view: View): Boolean {
        val touch = node.createTouchDelegate(view)
        touch.action.invoke()
        if (touch.closeMenu) drawerLayout?.closeDrawer(GravityCompat.START)
        return true
    }
}
