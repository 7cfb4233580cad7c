package unnamed

import kotlinx.parcelize.Parcelize

/** The alert switches of the topic or sport at [url]. */
@Parcelize
data class ToggleNotificationsRoute(override val url: String) : Route(url)
