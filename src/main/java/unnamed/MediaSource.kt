package unnamed

import kotlin.time.Duration

/**
 * The playable source a player loads (Player2.load/prepare/onError), as ComposeSportUtils builds it
 * from a media item's source response: duration is null when missing or malformed. The older
 * version's adapter, DelegatingAdapter.2, builds it as MediaSourceModel (its kinds as MediaSourceKind).
 */
data class MediaSource(
    val id: String,
    val kind: MediaKind,
    val isLive: Boolean,
    val canAutoPlay: Boolean,
    val duration: Duration?,
    val aspectRatio: Float?,
    val episodePid: String?,
)

/** What a media source plays (ComposeSportUtils maps the response's source type onto it). */
enum class MediaKind {
    AUDIO,
    VIDEO,
    VIDEO_TEXTUAL,
}
