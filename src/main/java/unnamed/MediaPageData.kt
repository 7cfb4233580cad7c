package unnamed

import android.content.Context

/**
 * A media page's content as TaggedWrapper.buildMediaBlocks reads it: the [item] played, its
 * [image] and its [metadata] (both may be absent).
 */
data class MediaPageData(
    @JvmField val item: MediaPageItem,
    @JvmField val image: MediaPageImage?,
    @JvmField val metadata: MediaPageMetadata?,
)

/** The played item: its id, whether it is video or audio, when it was published and its version. */
data class MediaPageItem(
    @JvmField val id: String,
    @JvmField val kind: MediaItemKind,
    @JvmField val publishedAt: MediaTimestamp?,
    @JvmField val versionId: String?,
)

/** Video or audio: buildMediaBlocks reads the ordinal (0 video, 1 audio). */
enum class MediaItemKind {
    VIDEO,
    AUDIO,
}

/** A point in time in milliseconds since the epoch. */
data class MediaTimestamp(@JvmField val epochMillis: Long)

/** A media page's image: where it is fetched from and its caption. */
data class MediaPageImage(@JvmField val source: MediaImageSource, @JvmField val caption: MediaImageCaption?)

/**
 * Where an image is fetched from: a URL template ("{width}xn" is replaced by a size), the sizes it
 * comes in (FixedSizes or OptionalSizes) and its aspect ratio.
 */
data class MediaImageSource(
    @JvmField val urlTemplate: String,
    @JvmField val sizes: Any?,
    @JvmField val aspectRatio: Any?,
)

/** An image's caption text (the image's spoken label takes it). */
data class MediaImageCaption(@JvmField val text: String?)

/** The texts of a media page: title, subtitle, the header caption and a plain or rich summary. */
data class MediaPageMetadata(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val headerCaption: String?,
    @JvmField val summaryText: String?,
    @JvmField val richSummary: RichSummary?,
)

/** A summary with formatting: its plain [text] and the formatted spans over it. */
data class RichSummary(@JvmField val text: String, @JvmField val spans: List<Any>)

/** Turns a rich summary into the spans the media page's summary shows (TaggedWrapper.buildMediaBlocks). */
class SummaryParser(@JvmField val deps: MediaPageDeps) {
    fun parse(summary: RichSummary): List<Any> = summary.spans
}

/** What a media page is built with: its [context] (strings, dates) and the player's dependencies. */
class MediaPageDeps(@JvmField val context: Context, @JvmField val playerDeps: MediaPlayerDeps)

/** The player's dependencies of a media page: the stats tracker, the player settings and the player factory. */
class MediaPlayerDeps(
    @JvmField val statsTracker: StatsTracker,
    @JvmField val playerSettings: PlayerSettings,
    @JvmField val playerFactory: PlayerFactory?,
)

/** The settings a media page's player is configured with (handed in; fields not shown). */
interface PlayerSettings

/** TaggedWrapper's media page role (type 14): builds a media page's blocks with [deps]. */
class MediaPageAdapter(@JvmField val deps: MediaPageDeps)

/** The listeners of one player's events (a media page makes one per player config). */
class PlayerEventHub

/**
 * The stats of one playback: [avType] (2 video, 1 audio), the kind of content, and the ids and
 * title of what is played.
 */
class StatsRequest(@JvmField val avType: Int, @JvmField val contentKind: Int) {
    @JvmField
    val contentId = java.util.concurrent.atomic.AtomicReference<String?>(null)

    @JvmField
    val versionId = java.util.concurrent.atomic.AtomicReference<String?>(null)

    @JvmField
    var programmeId: String? = null

    @JvmField
    var title: String? = null

    fun setTitle(value: String) {
        title = value
    }
}

/** One playback's stats: sent through [tracker] with the [request]'s ids. */
class StatsSession(@JvmField val tracker: StatsTracker, @JvmField val request: StatsRequest)

/** Starts playback of [playable] with [config] from [factory]; [onPlay] is told of it. */
class PlayerLauncher(
    @JvmField val factory: PlayerFactory?,
    @JvmField val playable: PlayableItem,
    @JvmField val config: PlayerConfig,
    @JvmField val onPlay: Function1<*, *>,
)
