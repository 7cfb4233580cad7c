package uk.co.quarator.android.sport.feature.menu.ui

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ExpandableListView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import uk.co.quarator.android.sport.R
import unnamed.CompositeService
import unnamed.ContextProvider
import unnamed.CoreServices
import unnamed.MenuEntry
import unnamed.MenuError
import unnamed.MenuLoaded
import unnamed.MenuLoading
import unnamed.MenuState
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        menuView = ViewCompat.requireViewById(view, R.id.menu_list)
        loadingView = ViewCompat.requireViewById(view, R.id.menu_loading)
        errorView = ViewCompat.requireViewById(view, R.id.menu_error)
        ViewCompat.requireViewById<Button>(view, R.id.menu_retry).setOnClickListener { viewModel?.refresh() }
        val adapter = ExpandableGroupAdapter(ContextProvider(requireContext()))
        menuAdapter = adapter
        menuView.setAdapter(adapter)
        menuView.setOnGroupClickListener(this)
        menuView.setOnChildClickListener(this)
        show(MenuLoading)
        // The menu service comes with the app graph; submit waits for it when the bootstrap has not built it yet.
        (requireContext().applicationContext as? SportApplicationAware)?.submit { services: Any? ->
            if (getView() != null && services is CoreServices) {
                bind(services.dependencies.menuService as CompositeService)
            }
        }
    }

    /** Back from another screen (a sign-in), the rows show the signed-in state as it is now. */
    override fun onResume() {
        super.onResume()
        menuAdapter?.notifyDataSetChanged()
    }

    private fun bind(menuService: CompositeService) {
        val factory = viewModelFactory { initializer { MenuViewModel(menuService) } }
        val model = ViewModelProvider(this, factory)[MenuViewModel::class.java]
        viewModel = model
        model.menuItems.observe(viewLifecycleOwner, ::show)
        if (model.menuItems.value !is MenuLoaded) {
            model.refresh()
        }
    }

    private fun show(state: MenuState) {
        errorView.visibility = if (state is MenuError) View.VISIBLE else View.GONE
        loadingView.visibility = if (state is MenuLoading) View.VISIBLE else View.GONE
        menuView.visibility = if (state is MenuLoaded) View.VISIBLE else View.GONE
        val adapter = menuAdapter
        if (state is MenuLoaded && adapter != null) {
            // The rows: the sign-in row (signed out it offers sign-in and registration, signed in the
            // account), then a group for each top entry of the menu document, a child for each sub-entry.
            adapter.groups.clear()
            adapter.groups.add(SignInMenuItem(adapter.host, MenuEntry("sign-in", null, null, null, false, null, null, null, emptyList())))
            for (entry in state.menu.children.map(MenuEntry::from)) {
                adapter.groups.add(TreeNodeItem(adapter.host, entry, null).apply { entry.subItems.mapTo(children) { TreeNodeItem(adapter.host, it, entry) } })
            }
            adapter.notifyDataSetChanged()
        }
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
