package unnamed

import kotlinx.parcelize.Parcelize

/** A web page at [url] opened in a browser tab over the app. */
@Parcelize
data class InAppUrlRoute(override val url: String) : Route(url)
