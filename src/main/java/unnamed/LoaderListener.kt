package unnamed

/** Hears a ConfigurableHelper's (kind 12) load. */
interface LoaderListener
