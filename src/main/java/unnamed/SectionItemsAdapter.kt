package unnamed

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/** The items of a section in a list; each row is bound through the section's view binder. */
class SectionItemsAdapter(
    @JvmField val items: Any?,
    @JvmField val binder: ViewBinder,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(FrameLayout(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        binder.bindView(holder.itemView)
    }

    override fun getItemCount(): Int = (items as List<*>).size
}
