package unnamed

/**
 * A link as a screen holds it: its destinations, each a payload tagged with the presentation's
 * name, and the trackers sent when the link is followed.
 */
data class StateNineteenData(
    val destinations: List<Payload<*>>,
    val trackers: List<Tracker4>,
)
