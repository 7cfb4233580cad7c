package unnamed

/** A request that sets a value on the SDK. */
interface ValueRequest
