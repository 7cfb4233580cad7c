package unnamed

/** Requests waiting to be sent. */
class RequestQueue
