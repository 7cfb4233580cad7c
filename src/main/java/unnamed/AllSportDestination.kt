package unnamed

import kotlinx.parcelize.Parcelize

/** The All Sport tab: the list of every sport at [url]. */
@Parcelize
data class AllSportDestination(override val url: String) : Route(url)
