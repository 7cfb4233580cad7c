package unnamed

import java.util.Locale

class MediaItem constructor(val mediaAvType: Int, val consumptionMode: Int) {
    var title: String? = null
    var subtitle: String? = null
    private var variant: String? = null
    var owner: String? = null
    var synopsis: String? = null
    var positionMillis: Long = 0
    var explicit: Boolean? = false
    var subtitlesAvailable = false
    var downloadable: Boolean? = false
    var offline: Boolean? = false
    var initiator: MediaPlaybackState =
        MediaPlaybackState.MEDIA_INITIATED
    val mediaIdentifier: MediaMetadata2 = MediaMetadata2(
        1
    )
    val mediaType = MediaMetadata2(2)
    val contentType =
        MediaMetadata2(6)
    val contentId: MediaMetadata2 = MediaMetadata2(3)
    val sessionId =
        MediaMetadata2(4)
    val nonPipsContentId =
        MediaMetadata2(
            5
        )
    val brand = MediaMetadata2(7)
    val series = MediaMetadata2(8)
    var sourceId = ""
    var sourceName = ""
    var fallbackId: String = ""
    var pipsId: String = ""
    var seriesId: String = ""
    var episodeId: String = ""
    var channelId: String = ""
    var tagline: String = ""
    var genre = ""
    var rating = ""
    val attributes = KeyNormalizer(23.toByte())

    var version = 1

    /**
     * brand, series and nonPipsContentId pass through the copy's normalizer; the other metadata
     * values are copied as they are.
     */
    fun copy(): MediaItem {
        val contentCopy = MediaItem(
            mediaAvType,
            consumptionMode
        )

        contentCopy.brand.set(
            contentCopy.attributes.normalize(
                "brand",
                brand.value as String?
            )
        )
        contentCopy.series.set(
            contentCopy.attributes.normalize(
                "series",
                series.value as String?
            )
        )
        contentCopy.mediaIdentifier.set(mediaIdentifier.value as String?)
        contentCopy.contentId.set(contentId.value as String?)
        contentCopy.mediaType.set(mediaType.value as String?)
        contentCopy.contentType.set(contentType.value as String?)
        contentCopy.sessionId.set(sessionId.value as String?)
        contentCopy.sourceId = sourceId
        contentCopy.sourceName = sourceName
        contentCopy.rating = rating
        contentCopy.version = version
        // Live items resolve to contentId when it is non-null, so the copy's fallbackId can differ
        // from this one's.
        contentCopy.fallbackId = resolveContentId()
        contentCopy.genre = genre
        contentCopy.tagline = tagline
        contentCopy.nonPipsContentId.set(
            contentCopy.attributes.normalize(
                "non_pips_content_id",
                nonPipsContentId.value as String?
            )
        )
        contentCopy.setPosition(positionMillis)
        // Trimmed of spaces and control characters and copied only when something remains;
        // otherwise the copy keeps null.
        title?.trim { it <= ' ' }?.let {
            if (it.isNotEmpty()) {
                contentCopy.title = it
            }
        }
        subtitle?.trim { it <= ' ' }?.let {
            if (it.isNotEmpty()) {
                contentCopy.subtitle = it
            }
        }
        // setVariant resets enabled to false, so enabled must be copied after this call.
        contentCopy.setVariant(variant)
        contentCopy.owner = owner
        synopsis?.trim { it <= ' ' }?.let {
            if (it.isNotEmpty()) {
                contentCopy.synopsis = it
            }
        }
        contentCopy.subtitlesAvailable = subtitlesAvailable
        contentCopy.pipsId = pipsId
        contentCopy.seriesId = seriesId
        contentCopy.episodeId = episodeId
        contentCopy.channelId = channelId
        contentCopy.enabled = enabled
        return contentCopy
    }

    /**
     * Zero and negative positions are ignored, so positionMillis only ever changes to a positive
     * value.
     */
    fun setPosition(position: Long) {
        if (position > 0) {
            positionMillis = position
        }
    }

    /**
     * Whole seconds, truncated and capped at Int.MAX_VALUE, e.g. 5999 ms gives 5.
     */
    fun positionSeconds(): Int {
        return (positionMillis / 1000L).coerceAtMost(Integer.MAX_VALUE.toLong()).toInt()
    }

    /**
     * Only live items use contentId, and they fall back when it is null.
     */
    fun resolveContentId(): String =
        if (isLive) contentId.value as String? ?: fallbackId else fallbackId

    val consumptionModeCode: Int
        get() = when (consumptionMode) {
            0 -> 0
            3 -> 2
            else -> 1
        }

    val isLive: Boolean
        get() = consumptionMode == 1

    /**
     * Empty input or "null" in any case clears the variant; anything else is upper-cased, e.g.
     * "hd" becomes "HD".
     */
    fun setVariant(variant: String?) {
        enabled = false
        this.variant = variant?.takeUnless {
            it.isEmpty() || it.lowercase(Locale.ROOT) == "null"
        }?.uppercase(Locale.ROOT)
    }

    var enabled = false

    init {
        // A zero type is logged as an exception but construction still completes.
        if (mediaAvType == 0) {
            Logger4.logException(
                RuntimeException(
                    "MediaAv Type must be a valid MediaAvType you are attempting to set " + StringHelpers.getMediaTypeName(mediaAvType)
                )
            )
        }
        if (consumptionMode == 0) {
            Logger4.logException(
                RuntimeException(
                    "Consumption mode must be a valid MediaConsumptionMode type you are attempting to set " + StringHelpers.getPlaybackModeName(
                        consumptionMode
                    )
                )
            )
        }
        setPosition(0L)
    }
}
