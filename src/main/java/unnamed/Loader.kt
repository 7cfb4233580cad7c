package unnamed

/** The loader a ConfigurableHelper (kind 12) drives. */
interface Loader
