package unnamed

/** The configuration a ConfigurableHelper (kind 12) loads with. */
interface LoaderConfig
