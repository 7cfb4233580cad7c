package unnamed

/** The repository a ConfigurableHelper (kind 15) requests from. */
interface Repository
