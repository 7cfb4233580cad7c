/*
 * Binds a tree node item to a menu row view. bindView reuses the given view only when its tag
 * matches the item's nodeId, and otherwise inflates a new row. It then fills the title, a radio
 * image that follows the selection, an icon with optional tint, a selection indicator driven by
 * the parent's children, and a divider. The selected field is stored first because the divider's
 * visibility depends on it and on whether any child is expanded.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class SectionItemView(
    val bindingHolder: ContextHolder,
    item: ContentHolder,
    parentItem: ContentHolder?,
) : TreeNodeItem(bindingHolder, item, parentItem) {

    /**
     * Updated on every bindView call; holds the selection state from the last bind.
     */
    var selected: Boolean = false

    override fun createTouchDelegate(view: View): ClickBinding =
        ClickBinding(ItemAction(this, 7), false)

    /**
     * True when any child reports itself expanded; with no children it is false.
     */
    override fun isExpanded(): Boolean =
        children.any { it.isExpanded() }

    override fun bindView(isSelected: Boolean, convertView: View?, parent: ViewGroup): View {
        selected = isSelected
        val nodeId = item.nodeId
        // A recycled view whose tag is a different node is not reused, so stale rows from other
        // nodes get a freshly inflated view.
        val itemView = if (convertView == null || convertView.tag != nodeId) {
            bindingHolder.inflater().inflate(R.layout.menu_item, parent, false)
                .also {
                    it.tag = item.nodeId
                }
        } else {
            convertView
        }

        val title = itemView.findViewById<TextView>(R.id.menu_item_title)
        title.text = item.label

        val radioButton = itemView.findViewById<ImageView>(R.id.menu_item_radio_button)
        radioButton.setImageResource(
            if (selected) R.drawable.radio_button_checked
            else R.drawable.radio_button_unchecked
        )

        val menuItemIcon = itemView.findViewById<ImageView>(R.id.menu_item_icon)
        when {
            item.icon == null -> {
                menuItemIcon.visibility = View.GONE
            }

            else -> {
                menuItemIcon.visibility = View.VISIBLE
                menuItemIcon.setImageResource(getIconResource())
                // A null flag is treated like true, so the default tint applies unless it is
                // explicitly false.
                when (item.isDefaultIconTinted) {
                    true, null -> menuItemIcon.imageTintList =
                        ColorStateList.valueOf(bindingHolder.context.getColor(R.color.menu_icon_tint_color))
                    false -> menuItemIcon.imageTintList = null
                }
            }
        }

        // The indicator is shown only when a parent exists and has no children; without a parent
        // its visibility is left as it was.
        itemView.findViewById<View>(R.id.selection_indicator)?.let { indicator ->
            parentItem?.let { parentNode ->
                indicator.visibility = if (parentNode.children.isEmpty()) View.VISIBLE else View.GONE
            }
        }

        itemView.findViewById<View>(R.id.view_divider)?.run {
            // The divider shows only when some child is expanded and this row is not selected.
            visibility = if (!isExpanded() || selected) View.GONE else View.VISIBLE
        }

        return itemView
    }
}
