package unnamed

/**
 * The watch-live button.
 */
data object WatchLiveButtonPresentation : ButtonPresentation
