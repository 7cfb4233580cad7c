package unnamed

/** A player event on the event bus: Playback of the content started; the recurring heartbeat starts. */
class PlaybackCommencedEvent
