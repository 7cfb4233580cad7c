package unnamed

/**
 * An immutable class that represents the item set info state.
 * @param entries the set of item set entries
 * @param owner the optional owner of the item set
 */
class ItemSetState(
    val entries: Set<ItemSetEntry>,
    val owner: Owner5?
) {

    override fun equals(other: Any?): Boolean =
        other is ItemSetState && other.entries == entries && other.owner == owner

    override fun hashCode(): Int {
        var result = 37
        result = 41 * result + entries.hashCode()
        // A null owner contributes 0, e.g. 41 * (41 * 37 + entries hash).
        result = 41 * result + (owner?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Equal to any state with no entries and no owner.
         */
        val EMPTY = ItemSetState(emptySet(), null)
    }
}
