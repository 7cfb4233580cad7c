package unnamed

import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The layouts of one section of a sectioned list (NotificationMenuAdapter): its header row's, when
 * it has a header, and its item rows'. A config is filled, then copied into the section's own.
 */
class AdapterConfig() {
    @JvmField
    var headerLayoutId: Int? = null

    @JvmField
    var itemLayoutId: Int? = null

    constructor(config: AdapterConfig) : this() {
        headerLayoutId = config.headerLayoutId
        itemLayoutId = config.itemLayoutId
    }
}

/**
 * One section of a sectioned list: a header row when its config names a header layout, then
 * [getItemCount] item rows. The section makes its rows' holders from the list (the parent view) and
 * binds them; [SectionedListAdapter] puts the section in a RecyclerView.
 */
abstract class AbstractAdapter(@JvmField val config: AdapterConfig) {
    val hasHeader: Boolean
        get() = config.headerLayoutId != null

    /** The number of item rows, the header left out. */
    abstract fun getItemCount(): Int

    /** The header row's holder. */
    abstract fun onCreateTopicViewHolder(view: View): RecyclerView.ViewHolder?

    /** An item row's holder. */
    abstract fun onCreateGroupViewHolder(view: View): RecyclerView.ViewHolder?

    /** Binds the header row. */
    abstract fun onBindGroupViewHolder(viewHolder: RecyclerView.ViewHolder)

    /** Binds the item row at [position] among the items. */
    abstract fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int)
}

/** A RecyclerView's adapter over one section: its header row first (view type 0), then its items (1). */
class SectionedListAdapter(@JvmField val section: AbstractAdapter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val headerRows: Int
        get() = if (section.hasHeader) 1 else 0

    override fun getItemCount(): Int = headerRows + section.getItemCount()

    override fun getItemViewType(position: Int): Int = if (position < headerRows) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        (if (viewType == 0) section.onCreateTopicViewHolder(parent) else section.onCreateGroupViewHolder(parent))!!

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < headerRows) section.onBindGroupViewHolder(holder) else section.onBindItemViewHolder(holder, position - headerRows)
    }
}
