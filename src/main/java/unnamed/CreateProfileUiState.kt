package unnamed

/**
 * The create-profile screen's UI state under the name its action lambdas use (ActionRef kind 18
 * resets it with CreateProfileUiState(null, null, 7), the same defaults form the view model builds
 * CreateProfileState in): one class, [CreateProfileState].
 */
typealias CreateProfileUiState = CreateProfileState
