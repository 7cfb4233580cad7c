package unnamed

/** Hears the content screen's loads (its cache state). */
interface LoadCallback
