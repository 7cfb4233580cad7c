package unnamed

/** The fallback sign-in's web client for an environment, as the auth flow makes it before the page opens. */
typealias EnvironmentHolder = WebClient
