package unnamed

import kotlinx.parcelize.Parcelize

/** A link at [url] handed to another app (the browser or the store). */
@Parcelize
data class ExternalUrlRoute(override val url: String) : Route(url)
