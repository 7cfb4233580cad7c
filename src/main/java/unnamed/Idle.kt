package unnamed

/** No content load has finished yet (the topic page's first state; the page shows only while in it). */
object Idle : LoadResult()
