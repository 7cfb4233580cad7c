package unnamed

/** The search bar above the results of a query. */
object SearchStateResults : SearchUiState
