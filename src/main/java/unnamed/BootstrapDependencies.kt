package unnamed

/**
 * What each bootstrap step hands to the application: the start-up dependencies, the config state
 * the step reached, where analytics comes from and the auth manager.
 */
class BootstrapDependencies(
    val app: AppDependencies,
    val configState: BootstrapConfigState,
    val analyticsProvider: () -> Any?,
    val authManager: AuthManager,
)

/** The config source the bootstrap fills. */
class BootstrapConfigState(val source: AppConfigSource)
