package unnamed

/** An add to or removal from the watchlist, of one clip. */
interface WatchlistAction {
    val clipId: String
}
