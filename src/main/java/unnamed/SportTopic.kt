package unnamed

/**
 * A topic as a sport page names it: its name and, where it has a page, the link to it.
 */
data class SportTopic(val name: String, val link: SportLink?)
