package unnamed

/** Reads a media selector response. */
interface SelectorParser
