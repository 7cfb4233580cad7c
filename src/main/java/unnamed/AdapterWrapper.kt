package unnamed

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/**
 * The drag rules of the followed-topics reorder list: rows move up and down (the movement flags
 * the list's drag start checks: drag up/down, swipe start), a move swaps the rows in the adapter's
 * list, and drags start only from a row's handle, not from a long press.
 */
class AdapterWrapper(
    @JvmField val adapter: ItemAdapter,
) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START)

    override fun isLongPressDragEnabled(): Boolean = false

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return false
        val items = adapter.items.toMutableList()
        Collections.swap(items, from, to)
        adapter.items = items
        adapter.notifyItemMoved(from, to)
        return true
    }

    // The code shows no swipe action for a row, so a swiped row is put back in place.
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) adapter.notifyItemChanged(position)
    }
}
