package unnamed

/** The player was asked to pause. */
class PauseEvent
