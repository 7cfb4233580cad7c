package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The create-profile screen's state under the short name ComposableLambda3 kind 8 casts the collected state to. */
typealias qe2 = CreateProfileState

/**
 * What the create-profile screen shows of its state (state.b in ComposableLambda3 kind 8): the
 * confirmation of a profile just created (ne2), else the error (oe2), else null (the form); the same
 * reading as the welcome picker's (CreateProfileState.status).
 */
val CreateProfileState.b: Any?
    get() = status

/** The create-profile view model's state flow under the short name ComposableLambda3 kind 8 collects (viewModel.g). */
val CreateProfileViewModel.g: StateFlow<CreateProfileState>
    get() = state
