package unnamed

/** The host a ConfigurableHelper (kind 1) serves. */
interface Host
