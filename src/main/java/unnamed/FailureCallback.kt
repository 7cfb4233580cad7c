package unnamed

/** Hears a failure. */
interface FailureCallback
