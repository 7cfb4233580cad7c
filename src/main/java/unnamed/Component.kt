package unnamed

/** A component a ConfigurableHelper plays in its role. */
interface Component
