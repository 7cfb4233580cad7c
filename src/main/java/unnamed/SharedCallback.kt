package unnamed

/** The touch action of a side menu row: kind 15 opens or closes the row's sub-items. */
class SharedCallback(val node: TreeNodeItem, val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            15 -> node.expanded = !node.expanded
            else -> Unit
        }
    }
}
