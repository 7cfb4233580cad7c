package unnamed

import kotlinx.parcelize.Parcelize

/** A media item at [url] opened in the player. */
@Parcelize
data class PlayerRoute(override val url: String) : Route(url)
