package unnamed

/** Posted on the player's event bus when playback is asked to start, before its ReadyEvent. */
class PlayEvent
