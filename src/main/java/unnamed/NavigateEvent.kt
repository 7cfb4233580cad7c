package unnamed

/**
 * A screen event asking to open a destination: the search results hand one to their sink's
 * onEvent when a result is tapped (SearchViewModel.onResultTapped), with the destination's
 * arguments and the analytics events to send. SearchViewModel2 reads the target's id (its Url).
 */
class NavigateEvent(@JvmField val target: NavigationRequest) : Transaction2
