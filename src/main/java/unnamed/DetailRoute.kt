package unnamed

import kotlinx.parcelize.Parcelize

/** A single story (an article or live page) at [url], pushed on the current stack. */
@Parcelize
data class DetailRoute(override val url: String) : Route(url)
