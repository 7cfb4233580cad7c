package unnamed

/** The resolution was cancelled. */
class CancelledError : ResolutionError
