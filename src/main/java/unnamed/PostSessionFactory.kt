package unnamed

/** The custom-tab sign-in screen's name for the sign-in view model factory. */
typealias PostSessionFactory = SignInConfig
