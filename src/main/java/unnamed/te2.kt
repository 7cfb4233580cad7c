package unnamed

/** The create-profile view model under the short name ComposableLambda3 names it by (te2::class in its bound references). */
typealias te2 = CreateProfileViewModel
