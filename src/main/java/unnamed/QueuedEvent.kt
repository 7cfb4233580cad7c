package unnamed

/** An event posted to a handler. */
interface QueuedEvent
