package unnamed

/** Told by the analytics client about its own events; handed to the client when it is made. */
interface AnalyticsListener
