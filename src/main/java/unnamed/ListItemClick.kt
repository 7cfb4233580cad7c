package unnamed

/**
 * The click callback of one item of ComposeUtils3.ItemList (kind 2, the only kind called): a click hands the item to the list's onItemClick.
 */
class ListItemClick(
    private val onItemClick: Function1<*, *>,
    private val item: Any?,
    @Suppress("unused") private val kind: Byte,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onItemClick as (Any?) -> Any?).invoke(item)
    }
}
