package unnamed

/** An event of the portrait short-form video pages, as reported for analytics. */
interface ClipEvent
