package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import uk.co.quarator.android.sportdatamodule.dataitems.models.MenuData

/**
 * The side menu's rows: the sign-in row, then one group for each top entry of the menu document, one
 * child for each of its sub-entries. Each row is drawn by its [TreeNodeItem].
 */
class MenuTreeAdapter(val host: ContextProvider) : BaseExpandableListAdapter() {

    val items: ArrayList<TreeNodeItem> = ArrayList()

    fun setMenu(menu: MenuData) {
        items.clear()
        // The sign-in row heads the menu: signed out it offers sign-in and registration, signed in the account.
        items.add(SignInMenuItem(host, MenuEntry("sign-in", null, null, null, false, null, null, null, emptyList())))
        for (item in menu.children) {
            val entry = MenuEntry.from(item)
            val node = TreeNodeItem(host, entry, null)
            for (sub in entry.subItems) {
                node.children.add(TreeNodeItem(host, sub, entry))
            }
            items.add(node)
        }
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int = items.size

    override fun getChildrenCount(groupPosition: Int): Int = items[groupPosition].children.size

    override fun getGroup(groupPosition: Int): TreeNodeItem = items[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): TreeNodeItem =
        items[groupPosition].children[childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View =
        items[groupPosition].bindView(false, convertView, parent)!!

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup,
    ): View = items[groupPosition].getChildView(childPosition, convertView, parent)!!

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true
}
