package unnamed

/**
 * What a holding-image load reports to (ComponentHub.onBitmapLoaded, the BitmapCallback role):
 * the owner of the player views, whose holding image view shows the loaded bitmap. Handed in by
 * the caller that starts the load; nothing in the tree shows the implementer.
 */
interface HoldingImageOwner {
    val views: Views

    /** The player views the owner holds. */
    interface Views {
        val holdingImageView: HoldingImageHost
    }
}
