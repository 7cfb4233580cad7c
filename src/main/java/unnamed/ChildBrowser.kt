package unnamed

import kotlinx.parcelize.Parcelize

/** A web page at [url] opened in the in-app browser. */
@Parcelize
data class ChildBrowser(override val url: String) : Route(url)
