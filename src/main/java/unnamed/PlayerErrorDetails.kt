package unnamed

/**
 * What the player reports with an error (PlayerEventListener.onPlayerError; ObjectWrapper hands one
 * to an Applier). Nothing in the tree builds one or reads a member of it, so it has none; the
 * player core that reports it is not shown.
 */
interface PlayerErrorDetails
