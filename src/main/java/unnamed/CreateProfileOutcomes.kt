package unnamed

// The create-profile client's outcomes under the names it emits them by: the view model's results
// (CreateProfileViewModel.handleEvent) in the same order: a general failure, a refused display
// name, and the remaining validation failure (the date of birth).
typealias CreateProfileFailed = RequestRejected
typealias DisplayNameInvalid = DisplayNameRejected
typealias DateOfBirthInvalid = ServerRejected

/** The create-profile client's HTTP service: the auth toolkit's HTTP client (ProfileDependencies.httpClient). */
typealias ProfileService = DependencyContainer
