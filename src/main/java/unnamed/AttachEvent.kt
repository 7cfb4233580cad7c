package unnamed

/** A playback surface attached to the player (told to a PlaybackObserver). */
interface AttachEvent
