package unnamed

/**
 * What a screen's content shows while it loads: the home screen's carousel state (its first load
 * is [UiStateLoading]) and the edit-topics screen's topics ([LoadingState] while they are
 * fetched, [EmptyState] once they are on screen, [ErrorState] with the [ErrorReason] of a failed
 * fetch, which the screen shows with a retry button).
 */
interface UiState {
    data class ErrorState(@JvmField val reason: ErrorReason) : UiState

    object EmptyState : UiState

    object LoadingState : UiState
}
