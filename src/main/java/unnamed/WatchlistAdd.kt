/*
 * Data-class WatchlistAction carrying one clip id, compared by value.
 */
package unnamed

public data class WatchlistAdd(
    override val clipId: String
) : WatchlistAction
