package unnamed

/**
 * Where the search bar stands, as SearchViewModel.searchBarState keeps it: focused after the user
 * taps it, idle otherwise (LambdaDispatcher2 kind 20 sets one or the other).
 */
sealed interface SearchBarState

object SearchBarFocused : SearchBarState

object SearchBarIdle : SearchBarState
