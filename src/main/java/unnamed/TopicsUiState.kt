package unnamed

/**
 * What the edit-topics search list shows (UiStateHandler's variant 1): an error with a retry, the
 * topics found, progress, or one of the [TopicsBasicState] values.
 */
sealed interface TopicsUiState

/** The topics could not be fetched; the list shows the error for [error] with a retry button. */
data class TopicsErrorState(@JvmField val error: ErrorReason) : TopicsUiState

/** The topics to list. */
data class TopicsContentState(@JvmField val topics: List<Any?>) : TopicsUiState

/** A fetch is running: progress shows, the list and the empty view hide. */
object TopicsLoadingState : TopicsUiState

/** EMPTY: nothing was found, only the empty view shows. CLEARED: the list is emptied and the empty view hidden. */
enum class TopicsBasicState : TopicsUiState { EMPTY, CLEARED }
