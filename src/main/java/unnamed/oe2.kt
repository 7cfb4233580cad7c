package unnamed

/** The create-profile error under the short name ComposableLambda3 kind 8 tests the screen state with (its error text). */
typealias oe2 = CreateProfileUiError
