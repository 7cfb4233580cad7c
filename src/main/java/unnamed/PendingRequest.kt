package unnamed

/** A request kept until it is sent. */
interface PendingRequest
