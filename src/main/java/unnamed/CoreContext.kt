package unnamed

/** Everything the app's screens need once the bootstrap completed. */
class CoreContext(val dependencies: CoreDependencies, val services: CoreServices)
