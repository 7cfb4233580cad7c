package unnamed

/** Posted when the media to play is known: its id, its audio/video type, its stream type and details. */
class MediaMetadata3(
    @JvmField val contentId: MediaIdentifier,
    @JvmField val avType: Int?,
    @JvmField val mediaType: MediaDescriptor,
    @JvmField val mediaDetails: MediaAnnotations?
)
