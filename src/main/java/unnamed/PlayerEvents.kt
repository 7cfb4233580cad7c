package unnamed

// The events the player's states post on the EventBus; consumers register by class.

/** Posted when playback is stopped, before the player moves to its stopping state. */
class StopEvent

/** Posted when other content is about to be prepared, before the player starts preparing it. */
class PrepareEvent

/** Posted when play is asked for while the player is still preparing without autoplay. */
class PlayRequestEvent

/** Posted when a seek is made, from the [from] position to the [to] position. */
class SeekEvent(@JvmField val from: Position, @JvmField val to: Position)

/** Posted when the decoder is ready again after buffering, with the progress at that moment. */
class DecoderReadyEvent(@JvmField val mediaProgress: MediaProgress)

/** Posted when playback resumes, with the size the video renders at and the player's info. */
class RendererInfoEvent(@JvmField val width: Float?, @JvmField val height: Float?, @JvmField val playerInfo: PlayerInfo)

/** Posted when the user asks for a seek; buffering that follows it is not counted. */
class SeekInvokedEvent

/** Posted with the bitrate of the audio track being played. */
class AudioMediaEncodingMetadata(@JvmField val bitrate: Bitrate)
