package unnamed

/** The UI state of a clip's reaction button. */
interface ReactionUiState
