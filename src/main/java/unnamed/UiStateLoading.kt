package unnamed

/** The home screen's carousel while its first load runs (no auto-refresh until it ends). */
object UiStateLoading : UiState
