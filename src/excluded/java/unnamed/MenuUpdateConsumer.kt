/*
 * Applies menu updates to a fragment, with the constructor's typ byte choosing the job. 0 takes a
 * menu state and either flips the loading flag, rebuilds the adapter's tree from the loaded
 * sections, or shows the error view. 1 takes a menu item path, narrows the adapter's top-level
 * items segment by segment, and marks one item selected. Any other typ puts a dialog fragment's
 * view into its dialog. The 0 and 1 paths share the fragment's menuAdapter: 0 rewrites its items,
 * and 1 reads them and changes selection flags, so selection only sees sections the last loaded
 * state added.
 */
package unnamed
import androidx.lifecycle.LifecycleOwner as LifecycleHost

import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.ExpandableListView
import java.util.StringTokenizer
import uk.co.quarator.android.sport.feature.menu.ui.MenuFragment

/**
 * owner is cast to MenuFragment or DialogFragment according to typ, so a mismatched pair fails
 * with a ClassCastException on the first accept.
 */
class MenuUpdateConsumer(val owner: BaseFragment, val typ: Byte) : Config2 {
    override fun accept(value: Any?) {
        when (typ.toInt()) {
            0 -> {
                val fragment = owner as MenuFragment
                val f = fragment.loadingState
                // A null value is ignored, leaving the view as it was.
                if (value != null) {
                    val state = value as MenuState
                    if (state == MenuStates.loading) {
                        // Writes the fragment's first delegated property, the loading flag,
                        // through its delegate.
                        f.setValue(MenuFragment.delegatedProperties[0], true)
                    } else if (state is MenuLoaded) {
                        f.setValue(MenuFragment.delegatedProperties[0], false)
                        val p0: MenuLoaded = state
                        val g: List<*> = p0.menu.sections
                        val menuAdapter = fragment.menuAdapter
                        // The old items are dropped before rebuilding, so each loaded state
                        // replaces the menu rather than appending to it.
                        menuAdapter.items.clear()
                        var previous: MenuSection? = null
                        val iter2 = g.iterator()
                        while (true) {
                            if (!iter2.hasNext()) {
                                break
                            }
                            val section = iter2.next() as MenuSection
                            // Each section is built with the last section that produced a group,
                            // not simply the one before it. A section that yields null is skipped
                            // and does not become previous.
                            val cp = MenuGroups.build(menuAdapter.host, section, previous)
                            if (cp != null) {
                                cp.addTo(menuAdapter.items)
                                previous = section
                            }
                        }
                        menuAdapter.notifyDataSetChanged()
                        val b: Boolean = p0.notificationsMuted
                        val adapter = fragment.menuAdapter
                        // The Notifications row's label and icon follow the muted flag, and they
                        // are refreshed on every loaded state.
                        if (b) {
                            adapter.updateNotificationsItem("Notifications (muted)", "gel_alerts_mute")
                        } else {
                            adapter.updateNotificationsItem("Notifications", "gel_alerts")
                        }
                    } else if (state == MenuStates.error) {
                        // The loading flag is left unchanged here; only the three views are
                        // toggled.
                        val view: View = fragment.errorView
                        Views.show(view)
                        val view1: ExpandableListView = fragment.menuView
                        Views.hide(view1)
                        val view2: View = fragment.loadingView
                        Views.hide(view2)
                    } else {
                        // Any state besides loading, loaded or error throws.
                        Assertions.throwUnsupported()
                    }
                }
            }
            1 -> {
                if (value != null) {
                    val menuItemId: String = value as String
                    val fragment = owner as MenuFragment
                    val adapter = fragment.menuAdapter
                    val list: ArrayList<TreeNodeItem> = adapter.items
                    val matches: ArrayList<TreeNodeItem> = ArrayList()
                    val st = StringTokenizer(MenuAdapter.normalize(menuItemId), "/")
                    var str = ""
                    // Narrow the matches down one path segment at a time.
                    while (st.hasMoreTokens()) {
                        val token: String = st.nextToken()
                        // str carries the segments already consumed plus a trailing slash, so each
                        // round tests a longer prefix, for example "a", then "a/b".
                        val fullPath: String = PathStrings.join(str, token)
                        val subMatches: ArrayList<TreeNodeItem> = ArrayList()
                        // Until some segment has matched, each round searches the whole top-level
                        // list.
                        val iterator = (if (matches.size == 0) list else matches).iterator()
                        while (iterator.hasNext()) {
                            val o = iterator.next()
                            subMatches.addAll(o.findMatches(fullPath))
                        }
                        // A segment that matches nothing keeps the earlier matches, so the deepest
                        // segment that did match decides the result.
                        if (subMatches.size > 0) {
                            matches.clear()
                            matches.addAll(subMatches)
                        }
                        str = fullPath.plus("/")
                    }
                    // With several candidates, only those whose normalized node url is a prefix of
                    // the raw id remain. This can leave none, which falls through to the home
                    // item.
                    if (matches.size > 1) {
                        val items: ArrayList<TreeNodeItem> = ArrayList()
                        val it2 = matches.iterator()
                        while (it2.hasNext()) {
                            val o2 = it2.next()
                            if (menuItemId.startsWith(MenuAdapter.normalize(o2.node.url), false)) {
                                items.add(o2)
                            }
                        }
                        matches.clear()
                        matches.addAll(items)
                    }
                    var selectedItem: TreeNodeItem? = if (matches.size > 0) matches[0] else null
                    // Selection is cleared on every top-level item before one is marked, so at
                    // most one item from this call stays selected.
                    val it3 = list.iterator()
                    while (it3.hasNext()) {
                        val o3 = it3.next()
                        o3.clearSelection()
                    }
                    if (selectedItem == null) {
                        // Falls back to the item with id "sport-home". If that is missing too,
                        // nothing is selected.
                        for (o4 in list) {
                            if (o4.node.id == "sport-home") {
                                selectedItem = o4
                                break
                            }
                        }
                    }
                    if (selectedItem !== null) {
                        selectedItem.selected = true
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            else -> {
                val value: LifecycleHost? = value as LifecycleHost?
                val f3 = owner as DialogFragment
                // Acts only when a non-null lifecycle owner arrives and the fragment shows as a
                // dialog.
                if (value != null && f3.showsDialog) {
                    val view: View = f3.requireView()
                    // A view with no parent becomes the dialog's content. A view already inside a
                    // container fails with a state error instead.
                    if (view.parent == null) {
                        val dialog: Dialog? = f3.dialog
                        if (dialog !== null) {
                            if (FragmentManager.isLoggingEnabled(3)) {
                                Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + f3.dialog)
                            }
                            dialog.setContentView(view)
                        }
                    } else {
                        Failures.failState("DialogFragment can not be attached to a container view")
                    }
                }
            }
        }
    }
}
