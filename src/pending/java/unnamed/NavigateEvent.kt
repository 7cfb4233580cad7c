package unnamed

/**
 * A screen event asking to open a destination: the search results hand one to their sink's
 * onEvent when a result is tapped (SearchViewModel.onResultTapped), with the destination's
 * arguments and the analytics events to send. SearchViewModel2 (constructed nowhere in the tree)
 * reads an id from its target: that older shape is not settled here.
 */
class NavigateEvent(@JvmField val target: NavigationRequest) : Transaction2
