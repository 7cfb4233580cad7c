package unnamed

/** A player event on the event bus: The player reached an error; the heartbeat stops and no ended heartbeat follows. */
class ErrorEvent
