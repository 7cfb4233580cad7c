package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Fills one followed-topic row of the reorder list: the topic's title and description; a tap on
 * the row hands the topic to the row's handler ([iconView] is the row's drag handle, which the
 * adapter wires itself). [strings] reads a string resource through the row's context; [kind] is
 * the binder variant the adapter asks for.
 */
class IconViewHolder(
    @JvmField val holder: ConstraintLayout,
    @JvmField val nameView: TextView,
    @JvmField val iconView: ImageView,
    @JvmField val titleView: TextView,
    @JvmField val strings: (Any?) -> Any?,
    @JvmField val kind: Byte,
) {
    fun bind(item: TitledContent, handler: TopicItemHandler) {
        titleView.text = item.title
        nameView.text = item.description
        nameView.visibility = if (item.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.setOnClickListener { handler.invoke(item) }
    }
}
