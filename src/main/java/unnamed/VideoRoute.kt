package unnamed

import kotlinx.parcelize.Parcelize

/** A video opened in the player by its version id (vpid); url is the page it came from, when there is one. */
@Parcelize
data class VideoRoute(val vpid: String, override val url: String) : Route(url)
