package unnamed

/** Told which content item was clicked (by its id and URL); ItemClickHandler calls it. */
fun interface ItemClickListener {
    fun onItemClick(contentId: String?, contentUrl: String?)
}
