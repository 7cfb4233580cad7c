package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * One row of the followed-topics reorder list: its adapter, the row's views and the binder that
 * fills them.
 */
class TopicViewHolder(
    @JvmField val adapter: ItemAdapter,
    @JvmField val binding: ViewGroupHolder,
    @JvmField val viewBinder: IconViewHolder,
) : RecyclerView.ViewHolder(binding.root as View)
