package unnamed

/**
 * The add-to-watchlist button.
 */
data object WatchlistButtonPresentation : ButtonPresentation
