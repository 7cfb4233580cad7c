package unnamed

/** The payloads an action sends and the tracking events reported with it. */
data class ActionPayloads(val payloads: List<PayloadEntry>, val trackingEvents: List<Any?>)
