package unnamed

/**
 * The watch-now button.
 */
data object WatchNowButtonPresentation : ButtonPresentation
