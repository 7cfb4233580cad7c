package unnamed

/** What a tap on an item opens. */
fun interface ItemClickTarget {
    fun onItemClicked()
}
