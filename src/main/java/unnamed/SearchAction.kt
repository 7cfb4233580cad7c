package unnamed

import kotlinx.parcelize.Parcelize

/**
 * The search page's route at [url]. A bottom-bar tab leading here also sends the search statistic
 * of the tap (SearchNavigationCallback).
 */
@Parcelize
data class SearchAction(override val url: String) : Route(url)
