package unnamed

/**
 * The state of unsubscribing from a topic's alerts on the edit-topics screen: progress while it
 * runs, a short toast and the screen closing on success, a snackbar with an action on failure.
 */
sealed interface UnsubscribeState

object UnsubscribeLoading : UnsubscribeState

object UnsubscribeSuccess : UnsubscribeState

object UnsubscribeFailure : UnsubscribeState
