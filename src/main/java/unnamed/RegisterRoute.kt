package unnamed

import kotlinx.parcelize.Parcelize

/** The prompt to register or sign in, from [first] with [second]. */
@Parcelize
data class RegisterRoute(val first: String, val second: String) : Route(first)
