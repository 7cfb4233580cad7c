package unnamed

/** Handles subscriptions for a service. */
class SubscriptionHandler(val service: Any?, val second: Any?)
