package unnamed

import kotlinx.parcelize.Parcelize

/** A message shown over the content: [first] with [second]. */
@Parcelize
data class MessageRoute(val first: String, val second: String) : Route(first)
