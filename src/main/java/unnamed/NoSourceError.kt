package unnamed

/** The item has no playable source. */
class NoSourceError : ResolutionError
