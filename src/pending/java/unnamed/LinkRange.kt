package unnamed

/** A linked stretch of a text, from [start] to [end], and where the link leads ([payload]). */
data class LinkRange(val payload: LinkPayload, val start: Int, val end: Int)
