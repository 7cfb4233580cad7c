package unnamed

/** The speed the player is asked to play at; the state machine keeps the last one asked for. */
class PlaybackRate
