package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * The edit-my-sport search page's results adapter: it shows the items it is given and redraws them
 * on refresh. How a result row is made is not shown in the tree, so the row views are left to a
 * subclass.
 */
abstract class SearchResultsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var items: List<*> = emptyList<Any?>()

    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
