package unnamed

/** Where a link of a text leads: its named targets, and the link's attributes as converted. */
data class LinkPayload(val targets: List<*>, val attributes: Any?)
