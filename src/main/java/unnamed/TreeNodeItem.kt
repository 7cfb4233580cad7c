/*
 * A node in a menu tree that backs an expandable list. Each node wraps a MenuEntry, keeps its
 * parent's entry and a mutable list of child nodes, and binds itself into a reused or freshly
 * inflated row view. Search and collapse walk the tree recursively, and the expanded flag decides
 * which label and inset a row shows.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import uk.co.quarator.android.sport.R

open class TreeNodeItem(
    @JvmField
    val contextProvider: ContextProvider,
    @JvmField
    val item: MenuEntry,
    val parentItem: MenuEntry?
) {

    /**
     * Pre-order, case-sensitive substring search. A node precedes its descendants, a null
     * searchText skips only that node, and an empty query matches every node with text.
     */
    fun findMatches(query: String): ArrayList<TreeNodeItem> {
        return ArrayList<TreeNodeItem>().apply {
            item.searchText?.let {
                if (it.contains(query, false)) {
                    add(this@TreeNodeItem)
                }
            }
            children.forEach {
                addAll(it.findMatches(query))
            }
        }
    }

    /**
     * Child rows are always bound as not last; an index outside children throws.
     */
    open fun getChildView(
        index: Int,
        view: View?,
        parent: ViewGroup
    ): View? = children[index].bindView(
        isLastChild = false,
        convertView = view,
        parent = parent
    )

    /** The group row (ExpandableGroupAdapter): drawn as a row that is not a last child. */
    open fun getGroupView(isExpanded: Boolean, view: View?, parent: ViewGroup): View? = bindView(false, view, parent)

    /**
     * An unknown or null iconKey gives 0.
     */
    fun getIconResource(): Int = when (item.iconKey) {
        "sounds-radio-5-live" -> R.drawable.ic_menu_sounds_radio_5_live
        "gel_alerts_mute" -> R.drawable.ic_menu_gel_alerts_mute
        "sounds" -> R.drawable.ic_menu_sounds
        "gel_alerts" -> R.drawable.ic_menu_gel_alerts
        "sport-home" -> R.drawable.ic_menu_sport_home
        "push" -> R.drawable.ic_menu_push
        "sounds-radio-sports-extra" -> R.drawable.ic_menu_sounds_radio_sports_extra
        "sounds-radio-sports-extra-2" -> R.drawable.ic_menu_sounds_radio_sports_extra_2
        "sounds-radio-sports-extra-3" -> R.drawable.ic_menu_sounds_radio_sports_extra_3
        else -> null
    } ?: 0

    open fun bindView(
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View? {
        val context = contextProvider.context
        var viewObj = convertView
        // A recycled view is reused only when its tag equals this entry's id; otherwise a new row
        // is inflated and tagged.
        if (viewObj?.tag != item.id) {
            viewObj = contextProvider.inflater.inflate(
                R.layout.list_row,
                parent, false
            )
            viewObj.tag = item.id
        }
        viewObj?.findViewById<TextView?>(R.id.lblListItem)?.apply {
            text = item.title
            // Expanded swaps the two labels: the plain one hides and the playing one shows, both
            // with the same title.
            visibility = if (expanded) View.GONE else View.VISIBLE
            setTextColor(
                context.getColor(if (item.highlighted) R.color.primaryTextHighlight else R.color.primaryText)
            )
        }
        viewObj?.findViewById<TextView?>(R.id.lblListItemPlaying)?.apply {
            text = item.title
            visibility = if (expanded) View.VISIBLE else View.GONE
        }
        val iconView = viewObj?.findViewById<View>(R.id.imgIcon) as ImageView
        if (item.icon == null) {
            iconView.visibility = View.GONE
        } else {
            iconView.visibility = View.VISIBLE
            iconView.setImageResource(getIconResource())
            // A null iconTinted is treated as tinted.
            when (item.iconTinted) {
                true, null -> iconView.imageTintList = ColorStateList.valueOf(context.getColor(R.color.purple))
                false -> iconView.imageTintList = null
            }
        }
        viewObj?.findViewById<View?>(R.id.viewSplit)?.apply {
            // The separator shows only under a parent entry that has sub-items; top-level rows
            // hide it.
            visibility = if (parentItem == null || parentItem.subItems.isEmpty()) View.GONE else View.VISIBLE
        }
        viewObj?.findViewById<View?>(R.id.listRowInset)?.apply {
            visibility = if (expanded) View.VISIBLE else View.GONE
        }
        return viewObj
    }

    var expanded: Boolean = false

    /**
     * Open, so subclasses can report expansion differently from the stored flag.
     */
    open val isExpanded: Boolean
        get() = expanded

    open fun createTouchDelegate(view: View): ItemAction =
        ItemAction(SharedCallback(this, 15.toByte()), true)

    /**
     * Clears the flag on this node and all its descendants.
     */
    fun collapseAll() {
        expanded = false
        children.forEach { it.collapseAll() }
    }

    @JvmField
    val children: ArrayList<TreeNodeItem> = arrayListOf()
}
