package unnamed

/** A position by [index] (ComposeLayoutHelper's ITEM_ONE, ITEM_TWO and ITEM_THREE are 0, 1 and 2). */
data class IndexedItem(@JvmField val index: Int)
