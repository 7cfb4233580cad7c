package unnamed

/**
 * Equality and hashing use clipId alone, so removals of one clip compare equal.
 */
data class WatchlistRemove(@JvmField val clipId: String) : WatchlistAction {
    override fun getClipId(): String {
        return this.clipId
    }
}
