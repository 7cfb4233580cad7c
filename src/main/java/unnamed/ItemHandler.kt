package unnamed

/** What a widget item does when it is clicked (JsonUtils.2 onWidgetItemClick); handed in by its caller. */
fun interface ItemHandler {
    fun onItemClick()
}
