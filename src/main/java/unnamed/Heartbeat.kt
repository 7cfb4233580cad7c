package unnamed

/**
 * What the player reports about the media it plays, sent to the statistics service at start, at
 * intervals and at the end: the media, its stream type, the progress, where it is fetched from,
 * the bitrate, the decoder library, and the buffering tally since the last heartbeat.
 */
open class Heartbeat(
    @JvmField val mediaId: MediaIdentifier,
    @JvmField val mediaType: Int?,
    @JvmField val streamType: MediaDescriptor,
    @JvmField val times: MediaProgress,
    @JvmField val supplier: ContentSupplier?,
    @JvmField val transferFormat: TransferFormat?,
    @JvmField val bitrate: Bitrate,
    @JvmField val decoderName: DecoderLibraryName,
    @JvmField val decoderVersion: DecoderLibraryVersion,
    @JvmField val duration: Int?,
    @JvmField val fps: Float?,
    @JvmField val annotations: MediaAnnotations?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Heartbeat) return false
        return mediaId == other.mediaId && mediaType == other.mediaType && streamType == other.streamType &&
            times == other.times && supplier == other.supplier && transferFormat == other.transferFormat &&
            bitrate == other.bitrate && decoderName == other.decoderName && decoderVersion == other.decoderVersion &&
            duration == other.duration && fps == other.fps && annotations == other.annotations
    }

    override fun hashCode(): Int = mediaId.hashCode()

    // The names the stat handlers read the fields by (PlaySuccessStatHandler, StopStatHandler), each
    // as the slot its report prints it in is filled by reportInit and reportEvent.
    val decoderLibraryName: DecoderLibraryName get() = decoderName
    val decoderLibraryVersion: DecoderLibraryVersion get() = decoderVersion
    val mediaDuration: TransferFormat? get() = transferFormat
    val vpid: TransferFormat? get() = transferFormat
    val avType: Int? get() = mediaType
    val mediaIdentifier: MediaIdentifier get() = mediaId
    val detail: MediaAnnotations? get() = annotations
    val connectionSpeed: Int? get() = duration
    val lengthInMilliseconds: Float? get() = fps
}

/** The heartbeat sent when playback starts. */
class InitialHeartbeat(
    mediaId: MediaIdentifier, mediaType: Int?, streamType: MediaDescriptor, times: MediaProgress,
    supplier: ContentSupplier?, transferFormat: TransferFormat?, bitrate: Bitrate,
    decoderName: DecoderLibraryName, decoderVersion: DecoderLibraryVersion, duration: Int?, fps: Float?,
    annotations: MediaAnnotations?
) : Heartbeat(
    mediaId, mediaType, streamType, times, supplier, transferFormat, bitrate, decoderName, decoderVersion,
    duration, fps, annotations
)

/** A heartbeat sent on an event of playback: success, error, stop or end. */
class StandardHeartbeat(
    mediaId: MediaIdentifier, mediaType: Int?, streamType: MediaDescriptor, times: MediaProgress,
    supplier: ContentSupplier?, transferFormat: TransferFormat?, bitrate: Bitrate,
    decoderName: DecoderLibraryName, decoderVersion: DecoderLibraryVersion, duration: Int?, fps: Float?,
    annotations: MediaAnnotations?
) : Heartbeat(
    mediaId, mediaType, streamType, times, supplier, transferFormat, bitrate, decoderName, decoderVersion,
    duration, fps, annotations
)
