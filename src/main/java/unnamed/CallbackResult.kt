package unnamed

/** The result a callback hands to its result listener or handler. */
interface CallbackResult
