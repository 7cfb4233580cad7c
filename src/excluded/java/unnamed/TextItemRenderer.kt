/*
 * Draws an item as one title text row. The given convertView is reused only when its tag equals
 * the item's tag; otherwise a fresh layout is inflated and tagged with the item's tag. The title
 * is then set from the item's text. The touch delegate is always a new wrapper with fixed
 * arguments.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class TextItemRenderer(
    private val factory: InflaterProvider,
    parent: ItemData,
    item: ItemData?
) : TreeNodeItem(factory, parent, item) {

    override fun bindView(stable: Boolean, convertView: View?, parent: ViewGroup): View {
        val layoutItem = item

        // Matching tags guard against reusing a view inflated for a different item kind.
        val view = if (convertView == null || convertView.tag != layoutItem.tag) {
            factory.get().inflate(
                R.layout.preferences_text_item_layout,
                parent,
                false
            ).apply {
                tag = layoutItem.tag
            }
        } else {
            convertView
        }

        // The title is set on both paths, so a reused view shows the current item's text.
        view.findViewById<TextView>(R.id.preferences_text_item_title).text = layoutItem.text

        return view
    }

    override fun createTouchDelegate(view: View): TouchDelegateWrapper {
        return TouchDelegateWrapper(DescriptorProvider(18), false)
    }
}
