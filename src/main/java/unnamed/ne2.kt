package unnamed

/** The confirmation of a created profile under the short name ComposableLambda3 kind 8 tests the screen state with. */
typealias ne2 = ProfileConfirmation

/** The created profile's display name (ne2.O), shown on the confirmation screen. */
val ProfileConfirmation.O: String
    get() = displayName
