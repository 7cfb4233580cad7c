package uk.co.quarator.android.sport.feature.menu.ui

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import uk.co.quarator.android.sport.R
import unnamed.BindingLambda
import unnamed.MenuEntry
import unnamed.ExpandableGroupAdapter
import unnamed.MenuViewModel
import unnamed.SportApplicationAware
import unnamed.SignInMenuItem
import unnamed.TreeNodeItem

/**
 * The side menu in the content root's drawer: the menu document as a list of entries, each with its
 * sub-entries. A tap on an entry without sub-entries goes to [onItemSelected].
 */
class MenuFragment : Fragment(R.layout.fragment_menu), ExpandableListView.OnGroupClickListener,
    ExpandableListView.OnChildClickListener {

    var viewModel: MenuViewModel? = null

    lateinit var menuView: ExpandableListView

    lateinit var loadingView: View

    lateinit var errorView: View

    var menuAdapter: ExpandableGroupAdapter? = null

    /** Called with the entry the user picked. */
    var onItemSelected: ((MenuEntry) -> Unit)? = null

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
        if (node.children.isNotEmpty()) {
            // The list opens or closes the group itself.
            node.createTouchDelegate(view).run()
            return false
        }
        onItemSelected?.invoke(node.item)
        return true
    }

    override fun onChildClick(parent: ExpandableListView, view: View, groupPosition: Int, childPosition: Int, id: Long): Boolean {
        val node = row(groupPosition)?.children?.getOrNull(childPosition) ?: return false
        onItemSelected?.invoke(node.item)
        return true
    }
}
