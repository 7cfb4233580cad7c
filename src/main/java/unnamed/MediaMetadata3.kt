package unnamed

/** Posted when the media to play is known: its id, its audio/video type, its stream type and details. */
class MediaMetadata3(
    @JvmField val contentId: MediaIdentifier,
    @JvmField val avType: Int?,
    @JvmField val mediaType: MediaDescriptor,
    @JvmField val mediaDetails: MediaAnnotations?
) {
    // The names the intent-to-play stat reads these by (IntentToPlayHandler).
    val mediaId: MediaIdentifier get() = contentId
    val annotations: MediaAnnotations? get() = mediaDetails
    val transferFormat: TransferFormat
        get() = if (mediaType == MediaDescriptor.ON_DEMAND) TransferFormat.ON_DEMAND else TransferFormat.LIVE

    /** The stream type: the key the controls' presenter finds their layout by (HandlerRegistry2). */
    @JvmField
    val id: MediaDescriptor = mediaType

    /** The status metadata handlers read (1: active). */
    @JvmField
    var status: Int = 0

    /** How the video scales, as a scalable view takes it. */
    @JvmField
    var scaleType: Int = 0
}
