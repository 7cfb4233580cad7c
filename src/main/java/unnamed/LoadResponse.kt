package unnamed

/**
 * The answer to one media load the player reports (PlayerEventListener.onLoadResponse and
 * onLoadError). Nothing in the tree builds one or reads a member of it, so it has none; the player
 * core that reports it is not shown.
 */
interface LoadResponse
