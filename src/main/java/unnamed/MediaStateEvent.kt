package unnamed

/** The player controls' event for a media state. */
open class MediaStateEvent(
    @JvmField val mediaState: MediaState,
    @JvmField val kind: Int,
)
