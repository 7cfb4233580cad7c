package unnamed

/** The summary of a media page: its text and the spans parsed from the rich summary (or none). */
data class MediaSummary(val text: String, val spans: List<Any?>)
