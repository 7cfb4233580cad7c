package unnamed

/**
 * A content item's click handler (LambdaDispatcher2 kind 18 sets it into the item's config): it
 * tells the listener the item's id and URL.
 */
class ItemClickHandler(
    @JvmField val listener: ItemClickListener,
    @JvmField val contentId: String?,
    @JvmField val contentUrl: String?,
) : () -> Unit {
    override fun invoke() {
        listener.onItemClick(contentId, contentUrl)
    }
}
