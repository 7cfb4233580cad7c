package unnamed

/** The user is typing a query in the search bar. */
object SearchStateTyping : SearchUiState
