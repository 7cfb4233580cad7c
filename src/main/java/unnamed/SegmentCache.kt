package unnamed

/** A cache of segments (size and timeout in seconds), or of related content. */
class SegmentCache(val first: Any?, val second: Any?, val third: Any? = null, val fourth: Any? = null, val variant: Byte = 0)
