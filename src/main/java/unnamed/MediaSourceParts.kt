package unnamed

import android.content.Context
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.StreamKey
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.source.SingleSampleMediaSource
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import com.google.common.collect.ImmutableList

// AppServiceHelper.createMediaSource builds the player's media source with media3's MediaItem parts
// under the names below (the first commit inlined media3's private constructors); each builds the
// same value through media3's public API.

/** The media source the player gets (media3's MediaSource). */
typealias PlayableSource = MediaSource

/** What builds it (media3's MediaSource.Factory: DASH, progressive, or the subtitle merge below). */
typealias SourceFactory = MediaSource.Factory

/** The factory's create call under the short name the caller uses. */
fun MediaSource.Factory.a(item: MediaItem): MediaSource = createMediaSource(item)

/**
 * The HTTP data source the player reads with: media3's default data source over its HTTP source,
 * sending the user agent the caller keeps in [agent] (read when a source is opened).
 */
class HttpSourceFactory(private val context: Context, private val agent: SharedDelegate) : DataSource.Factory {
    override fun createDataSource(): DataSource {
        val http = DefaultHttpDataSource.Factory().setUserAgent(agent.value as String?)
        return DefaultDataSource.Factory(context, http).createDataSource()
    }

    companion object {
        /** The HTTP factory with media3's default user agent. */
        @JvmField
        val DEFAULT: DataSource.Factory = DefaultHttpDataSource.Factory()
    }
}

/**
 * A factory that adds a side-loaded TTML subtitle file to what [inner] builds: the subtitle is a
 * single-sample source read with [dataSourceFactory], merged with the main source.
 */
class SubtitleMergingFactory(
    private val inner: MediaSource.Factory,
    private val dataSourceFactory: DataSource.Factory,
    private val subtitleUrl: String,
) : MediaSource.Factory {
    override fun setDrmSessionManagerProvider(provider: DrmSessionManagerProvider): MediaSource.Factory {
        inner.setDrmSessionManagerProvider(provider)
        return this
    }

    override fun setLoadErrorHandlingPolicy(policy: LoadErrorHandlingPolicy): MediaSource.Factory {
        inner.setLoadErrorHandlingPolicy(policy)
        return this
    }

    override fun getSupportedTypes(): IntArray = inner.supportedTypes

    override fun createMediaSource(mediaItem: MediaItem): MediaSource {
        val subtitle = MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitleUrl))
            .setMimeType(MimeTypes.APPLICATION_TTML)
            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
            .build()
        val subtitleSource = SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(subtitle, C.TIME_UNSET)
        return MergingMediaSource(inner.createMediaSource(mediaItem), subtitleSource)
    }
}

/** media3's empty list of stream keys / subtitle configurations. */
object ImmutableListHolder {
    @JvmField
    val EMPTY: ImmutableList<Any?> = ImmutableList.of()
}

/** The subtitle tracks of an item: none by default. */
object TrackConfig {
    @JvmField
    val DEFAULT: List<MediaItem.SubtitleConfiguration> = ImmutableList.of()
}

/**
 * An item's local configuration as the caller passes it (uri, mime type, DRM, stream keys, cache
 * key, subtitle tracks, tag); [PlaybackItem] applies it through MediaItem.Builder.
 */
class LocalSettings(
    val uri: Uri,
    val mimeType: String?,
    val drm: MediaItem.DrmConfiguration?,
    val streamKeys: List<*>,
    val customCacheKey: String?,
    val subtitles: List<MediaItem.SubtitleConfiguration>,
    val tag: Any?,
)

/** The clipping configuration the builder holds. */
object ClippingSettings {
    operator fun invoke(builder: MediaItem.ClippingConfiguration.Builder): MediaItem.ClippingConfiguration = builder.build()
}

/** A media item from its parts (media3's MediaItem). */
object PlaybackItem {
    @JvmField
    val EMPTY: MediaItem = MediaItem.EMPTY

    operator fun invoke(
        mediaId: String,
        clipping: MediaItem.ClippingConfiguration,
        local: LocalSettings?,
        live: MediaItem.LiveConfiguration,
        metadata: MediaMetadata,
        requestMetadata: MediaItem.RequestMetadata,
    ): MediaItem {
        val builder = MediaItem.Builder()
            .setMediaId(mediaId)
            .setClippingConfiguration(clipping)
            .setLiveConfiguration(live)
            .setMediaMetadata(metadata)
            .setRequestMetadata(requestMetadata)
        if (local != null) {
            builder.setUri(local.uri)
                .setMimeType(local.mimeType)
                .setCustomCacheKey(local.customCacheKey)
                .setStreamKeys(local.streamKeys.filterIsInstance<StreamKey>())
                .setSubtitleConfigurations(local.subtitles)
                .setTag(local.tag)
            local.drm?.let { builder.setDrmConfiguration(it) }
        }
        return builder.build()
    }
}
