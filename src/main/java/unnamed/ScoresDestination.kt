package unnamed

import kotlinx.parcelize.Parcelize

/** The Scores tab: the scores page at [url]. */
@Parcelize
data class ScoresDestination(override val url: String) : Route(url)
