package unnamed

import kotlinx.parcelize.Parcelize

/** The My Sport tab: the followed topics page at [url]. */
@Parcelize
data class MySportDestination(override val url: String) : Route(url)
