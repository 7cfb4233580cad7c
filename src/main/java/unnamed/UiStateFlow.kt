package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The inline video player's view state (PlayerController2.viewState, which ComposeLambda4 collects):
 * the combined player state shared in the player's scope as a state flow (UiHelpers.createStateFlow).
 */
class UiStateFlow(state: StateFlow<Any?>) : StateFlow<Any?> by state
