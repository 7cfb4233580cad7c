package unnamed

/**
 * A player event on the event bus: playback of the content started (PlayerControllerState posts it
 * when the decoder is ready and autoplay starts playing, with the decoder's position, the media's
 * duration and the media item); the recurring heartbeat starts.
 */
class PlaybackCommencedEvent(
    @JvmField val position: Position,
    @JvmField val duration: LongValue,
    @JvmField val mediaItem: MediaItem,
)
