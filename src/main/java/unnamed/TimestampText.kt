package unnamed

/** A time shown on a page: [epochSeconds], formatted with [format] in the given [style]. */
data class TimestampText(val epochSeconds: Long, val format: String, val style: TimestampStyle)
