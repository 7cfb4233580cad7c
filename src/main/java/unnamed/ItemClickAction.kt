package unnamed

/** The accessibility click action of an item: it opens the item's target and reports it handled. */
class ItemClickAction(@JvmField val target: ItemClickTarget, @JvmField val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        target.onItemClicked()
        return true
    }
}
