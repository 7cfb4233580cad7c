package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares the followed-topics list before and after a change, so the reorder screen's adapter
 * moves, inserts and removes only the rows that changed: a row is the same topic when its URL
 * (the topic's id) is the same, and unchanged when the whole item is equal.
 */
class ItemsDiffCallback(
    private val oldItems: List<*>,
    private val newItems: List<*>,
    @JvmField val kind: Byte,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        (oldItems[oldItemPosition] as TitledContent).url == (newItems[newItemPosition] as TitledContent).url

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
