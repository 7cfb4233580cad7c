package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * One row of the followed-topics reorder list: its adapter, the row's views and the binder that
 * fills them. An alert menu item row (NotificationMenuAdapter) has only its views.
 */
class TopicViewHolder(
    @JvmField val adapter: ItemAdapter?,
    @JvmField val binding: ViewGroupHolder,
    @JvmField val viewBinder: IconViewHolder?,
) : RecyclerView.ViewHolder(binding.root as View) {
    constructor(binding: ViewGroupHolder) : this(null, binding, null)

    /** Names the row's click target after the entry it opens (what a screen reader says). */
    fun applyName(name: String?) {
        binding.clickTarget.contentDescription = name
    }
}
