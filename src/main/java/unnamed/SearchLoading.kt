package unnamed

/** The search screen is loading its results; it shows progress until they arrive. */
object SearchLoading : SearchUiState, PendingState
