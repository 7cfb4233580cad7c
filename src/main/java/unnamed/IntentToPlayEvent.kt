package unnamed

/** A player event on the event bus: The user asked to play; the next heartbeat is an initial one. */
class IntentToPlayEvent
