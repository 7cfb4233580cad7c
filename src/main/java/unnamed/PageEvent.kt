package unnamed

/**
 * Posted on the player's event bus when a load is invoked (new content starts loading): the
 * heartbeat and play-success handlers start over for the new content.
 */
class PageEvent
