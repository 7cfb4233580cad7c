package unnamed

import android.view.View
import androidx.lifecycle.Observer
import uk.co.quarator.android.sport.feature.menu.ui.MenuFragment

/**
 * The side menu's observers (its set-up, BindingLambda kind 10; null values are ignored). Kind 0
 * shows the menu's state: loading, the error with its retry, or the rows of the document. Kind 1
 * marks the row of the page the app shows (the view model's selectedItem, the current URL).
 */
class MenuObservers(@JvmField val fragment: MenuFragment, @JvmField val kind: Byte) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value == null) return
        if (kind.toInt() == 0) show(value as MenuState) else mark(value as String)
    }

    private fun show(state: MenuState) {
        fragment.errorView.visibility = if (state is MenuError) View.VISIBLE else View.GONE
        fragment.loadingView.visibility = if (state is MenuLoading) View.VISIBLE else View.GONE
        fragment.menuView.visibility = if (state is MenuLoaded) View.VISIBLE else View.GONE
        val adapter = fragment.menuAdapter
        if (state is MenuLoaded && adapter != null) {
            // The rows: the sign-in row (signed out it offers sign-in and registration, signed in the
            // account), then a group for each top entry of the menu document, a child for each sub-entry.
            adapter.groups.clear()
            adapter.groups.add(SignInMenuItem(adapter.host, MenuEntry("sign-in", null, null, null, false, null, null, null, emptyList())))
            for (entry in state.menu.children.map(MenuEntry::from)) {
                adapter.groups.add(TreeNodeItem(adapter.host, entry, null).apply { entry.subItems.mapTo(children) { TreeNodeItem(adapter.host, it, entry) } })
            }
            adapter.notifyDataSetChanged()
            // New rows keep the page's mark.
            (fragment.viewModel?.selectedItem?.value as String?)?.let(::mark)
        }
    }

    /**
     * Marks (TreeNodeItem.expanded: the row's highlighted title) the row whose entry's path holds the
     * URL's path, found one segment at a time ("pages", then "pages/home"; a segment no row holds keeps
     * the rows found so far), on a tie the one whose own path starts the URL's; with none, the
     * "sport-home" row. Every other row is cleared.
     */
    private fun mark(url: String) {
        val adapter = fragment.menuAdapter ?: return
        val rows = adapter.groups.filterIsInstance<TreeNodeItem>()
        val path = ExpandableGroupAdapter.extractPath(url)
        var matches = emptyList<TreeNodeItem>()
        var prefix = ""
        for (segment in path.split('/').filter { it.isNotEmpty() }) {
            val fullPath = prefix + segment
            val found = (matches.ifEmpty { rows }).flatMap { it.findMatches(fullPath) }.distinct()
            if (found.isNotEmpty()) matches = found
            prefix = "$fullPath/"
        }
        if (matches.size > 1) matches = matches.filter { path.startsWith(ExpandableGroupAdapter.extractPath(it.item.url)) }
        rows.forEach { it.collapseAll() }
        (matches.firstOrNull() ?: rows.firstOrNull { it.item.id == "sport-home" })?.expanded = true
        adapter.notifyDataSetChanged()
    }
}
