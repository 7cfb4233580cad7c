package unnamed

/** Gives the list item at an index (WrappedValue2 holding one item hands it out for any index). */
interface ItemLookup {
    fun get(index: Int): ListItem
}
