package unnamed

import kotlinx.parcelize.Parcelize

/** The Home tab: the homepage at [url]. Like the other tabs it starts a new navigation stack. */
@Parcelize
data class HomepageRoute(override val url: String) : Route(url)
