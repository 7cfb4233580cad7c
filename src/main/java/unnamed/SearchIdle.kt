package unnamed

/** No search under way: the search tab's results state and the topic search's status start here. */
object SearchIdle : SearchUiState, SearchStatus
