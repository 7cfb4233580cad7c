package unnamed

/**
 * A component a feed shows (a topic container, a weather summary, ...): one of a mapped page's
 * blocks (the page mapper returns a topic container among them).
 */
interface FeedComponent : BillboardContent
