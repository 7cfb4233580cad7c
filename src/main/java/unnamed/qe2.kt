package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The create-profile screen's state under the short name ComposableLambda3 kind 8 casts the collected state to. */
typealias qe2 = CreateProfileState

/**
 * What the create-profile screen shows in place of its form (state.b in ComposableLambda3 kind 8): the
 * state's second value, the confirmation of a profile just created (ProfileConfirmation), else null: the form, which
 * shows the state's error (the view model sets every error with the second value left out).
 */
val CreateProfileState.b: Any?
    get() = confirmation

/** The create-profile view model's state flow under the short name ComposableLambda3 kind 8 collects (viewModel.g). */
val CreateProfileViewModel.g: StateFlow<CreateProfileState>
    get() = state
