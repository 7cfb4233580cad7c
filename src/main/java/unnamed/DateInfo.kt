package unnamed

/** The date of a media page's header: the shown [text] and its spoken [description]. */
data class DateInfo(val text: String, val description: String)
