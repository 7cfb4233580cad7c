package unnamed

/**
 * A component a feed shows (a topic container, a weather summary, ...).
 */
interface FeedComponent
