package unnamed

import kotlinx.parcelize.Parcelize

/** A sport or category page at [url], pushed on the current stack. */
@Parcelize
data class CategoryRoute(override val url: String) : Route(url)
