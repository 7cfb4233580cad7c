package unnamed

/** A playable's duration, as Playable holds it. */
class PlayableDuration
