package unnamed

import kotlinx.parcelize.Parcelize

/** A page of stories (an index or topic feed) at [url], pushed on the current stack. */
@Parcelize
data class FeedRoute(override val url: String) : Route(url)
