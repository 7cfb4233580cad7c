/*
 * WatchlistAction that removes the clip named by clipId; equality compares only clipId.
 */
package unnamed

data class WatchlistRemove(override val clipId: String) : WatchlistAction
