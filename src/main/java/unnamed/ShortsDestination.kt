package unnamed

import kotlinx.parcelize.Parcelize

/** The Shorts tab: the short-form video page at [url]. */
@Parcelize
data class ShortsDestination(override val url: String) : Route(url)
