package unnamed

/**
 * The observer the search page registers on its constraints (ArticleSearchController kind 1, the
 * only kind made): each change runs the constraints' items-changed callback with the current items.
 */
class ConstraintsObserver(private val constraints: ConstraintsController, private val kind: Byte) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(change: Any?) {
        (constraints.onItemsChanged as? (Any?) -> Unit)?.invoke(constraints.items)
    }
}
