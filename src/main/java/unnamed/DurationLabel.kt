package unnamed

/** A media duration as shown ([text], e.g. "2:05") and as read out ([description]). */
data class DurationLabel(val text: String, val description: String)
