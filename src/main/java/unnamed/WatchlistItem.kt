package unnamed

/**
 * A content item's watchlist state for TextFieldComposables.watchlistButton: added chooses the
 * button's description, label, test tag and what a click does.
 */
class WatchlistItem(@JvmField val added: Boolean)
