package unnamed

import kotlinx.parcelize.Parcelize

/**
 * The route to one item of the search page, by the id of the item the user picked
 * (SearchViewModel2.onEvent hands it to the navigation callback). Like the app's other routes it
 * is keyed by one string; that the id is the item's link is not shown.
 */
@Parcelize
data class ItemRoute(val id: String) : Route(id)
