package unnamed

import kotlin.time.Duration

/**
 * The playable source of a media item; duration is null when missing or malformed.
 */
data class MediaSourceModel(
    val id: String,
    val kind: MediaSourceKind,
    val isLive: Boolean,
    val canAutoPlay: Boolean,
    val duration: Duration?,
    val aspectRatio: Float?,
    val episodePid: String?,
)
