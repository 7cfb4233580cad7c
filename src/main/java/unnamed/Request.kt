package unnamed

/** The request a ConfigurableHelper (kind 15) makes of its repository. */
interface Request
