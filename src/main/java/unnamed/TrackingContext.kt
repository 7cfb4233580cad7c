package unnamed

/** The context an event is tracked in. */
interface TrackingContext
