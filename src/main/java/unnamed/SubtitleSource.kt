package unnamed

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.dash.manifest.AdaptationSet
import androidx.media3.exoplayer.dash.manifest.BaseUrl
import androidx.media3.exoplayer.dash.manifest.DashManifestParser
import androidx.media3.exoplayer.dash.manifest.Descriptor
import androidx.media3.exoplayer.dash.manifest.EventStream
import androidx.media3.exoplayer.dash.manifest.Period
import androidx.media3.exoplayer.dash.manifest.Representation
import androidx.media3.exoplayer.dash.manifest.SegmentBase

/**
 * The DASH manifest parser that carries a programme's separate subtitle file (an `.m4s` URL) into
 * each period it parses, as one text adaptation set of a single representation read from that URL
 * (TTML in fragmented MP4, the DASH subtitle form). AppServiceHelper hands it to the DASH media
 * source factory as its manifest parser (the factory's `g`, DashMediaSource.Factory.setManifestParser).
 */
class SubtitleSource(private val subtitleUrl: String) : DashManifestParser() {

    override fun buildPeriod(
        id: String?,
        startMs: Long,
        adaptationSets: List<AdaptationSet>,
        eventStreams: List<EventStream>,
        assetIdentifier: Descriptor?,
    ): Period {
        val format = Format.Builder()
            .setId(SUBTITLE_ID)
            .setContainerMimeType(MimeTypes.APPLICATION_MP4)
            .setSampleMimeType(MimeTypes.APPLICATION_TTML)
            .setCodecs("stpp")
            .build()
        val representation = Representation.newInstance(0, format, listOf(BaseUrl(subtitleUrl)), SegmentBase.SingleSegmentBase())
        val subtitles = AdaptationSet(adaptationSets.size.toLong(), C.TRACK_TYPE_TEXT, listOf(representation), emptyList(), emptyList(), emptyList())
        return super.buildPeriod(id, startMs, adaptationSets + subtitles, eventStreams, assetIdentifier)
    }

    private companion object {
        const val SUBTITLE_ID = "external-subtitles"
    }
}
