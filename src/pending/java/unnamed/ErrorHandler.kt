package unnamed

/** Handles a failed request. */
interface ErrorHandler
