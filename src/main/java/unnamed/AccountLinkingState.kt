package unnamed

/**
 * The Alexa account-linking screen's state, the value of AccountLinkingViewModel.uiState that the
 * consent screen reads and hands to its navigation graph (ComposeLambda6 kind 1): the states the
 * tree sets are LinkingInProgressState and LinkingFailedState, after the consent page's own state.
 */
sealed interface AccountLinkingState

/** The consent page before any linking: the state the screen opens in (the screen reads it as non-null). */
object LinkingConsentState : AccountLinkingState
