/*
 * Models one playable media item: a fixed AV type and consumption mode, descriptive text,
 * identifiers kept in MediaMetadata2 slots, and a playback position in milliseconds. When either
 * constructor argument is 0, construction logs an exception instead of throwing. copy builds a new
 * item and carries values across; brand, series and the non-PIPS content id go through the copy's
 * attributes label, text fields are trimmed, and the variant is normalised. Whether the item is
 * live (consumption mode 1) decides which id resolveContentId returns, and that id becomes the
 * copy's fallbackId.
 */
package unnamed

import java.util.Locale
import unnamed.ComponentHub as KeyNormalizer

class MediaItem constructor(@JvmField val mediaAvType: Int, @JvmField val consumptionMode: Int) {
    var title: String? = null
    var subtitle: String? = null
    @JvmField
    var variant: String? = null
    var owner: String? = null
    var synopsis: String? = null
    @JvmField
    var positionMillis: Long = 0
    @JvmField
    var explicit: Boolean? = false
    @JvmField
    var subtitlesAvailable = false
    /** The subtitles' address from the media selector, blank when the media has none. */
    @JvmField
    var subtitlesUrl = ""
    @JvmField
    var downloadable: Boolean? = false
    @JvmField
    var offline: Boolean? = false
    @JvmField
    var initiator: MediaPlaybackState =
        MediaPlaybackState.MEDIA_INITIATED
    @JvmField
    val mediaIdentifier: MediaMetadata2 = MediaMetadata2(
        1
    )
    @JvmField
    val mediaType = MediaMetadata2(2)
    @JvmField
    val contentType =
        MediaMetadata2(6)
    @JvmField
    val contentId: MediaMetadata2 = MediaMetadata2(3)
    @JvmField
    val sessionId =
        MediaMetadata2(4)
    val nonPipsContentId =
        MediaMetadata2(
            5
        )
    val brand = MediaMetadata2(7)
    val series = MediaMetadata2(8)
    @JvmField
    var sourceId = ""
    var sourceName = ""
    var fallbackId: String = ""
    @JvmField
    var pipsId: String = ""
    @JvmField
    var seriesId: String = ""
    @JvmField
    var episodeId: String = ""
    @JvmField
    var channelId: String = ""
    @JvmField
    var tagline: String = ""
    @JvmField
    var genre = ""
    @JvmField
    var rating = ""
    val attributes = KeyNormalizer(23.toByte())

    /**
     * The playlist the item plays in, the fallback of the AV events' playlist_name
     * (AvParamsBuilder); what sets it is not shown.
     */
    @get:JvmName("playlistName")
    var playlistName: String? = null

    var version = 1

    // AtiMediaTracker's forms: nothing is sent for an item of consumption mode 2 (what the mode
    // stands for is not shown), and updatePosition is setPosition.
    @JvmField
    val consumptionMode2: Boolean = consumptionMode == 2

    fun updatePosition(position: Long) = setPosition(position)

    /**
     * The copy starts from its constructor defaults and takes only the values assigned below.
     */
    fun copy(): MediaItem {
        val contentCopy = MediaItem(
            mediaAvType,
            consumptionMode
        )

        contentCopy.brand.set(
            contentCopy.attributes.label(
                "brand",
                brand.value as String?
            )
        )
        contentCopy.series.set(
            contentCopy.attributes.label(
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
        // For a live item this stores the current contentId value when one is set, so the copy's
        // fallbackId can differ from the source's.
        contentCopy.fallbackId = resolveContentId()
        contentCopy.genre = genre
        contentCopy.tagline = tagline
        contentCopy.nonPipsContentId.set(
            contentCopy.attributes.label(
                "non_pips_content_id",
                nonPipsContentId.value as String?
            )
        )
        contentCopy.setPosition(positionMillis)
        // Trimming drops leading and trailing characters up to and including a space, so "
        // News\n" becomes "News"; a blank result leaves the copy's title null.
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
        // setVariant resets enabled to false, so enabled has to be copied after this call or the
        // copy would always come out disabled.
        contentCopy.setVariant(variant)
        contentCopy.owner = owner
        synopsis?.trim { it <= ' ' }?.let {
            if (it.isNotEmpty()) {
                contentCopy.synopsis = it
            }
        }
        contentCopy.subtitlesAvailable = subtitlesAvailable
        contentCopy.subtitlesUrl = subtitlesUrl
        contentCopy.pipsId = pipsId
        contentCopy.seriesId = seriesId
        contentCopy.episodeId = episodeId
        contentCopy.channelId = channelId
        contentCopy.enabled = enabled
        contentCopy.playlistName = playlistName
        return contentCopy
    }

    /**
     * A value of 0 or below leaves the stored position unchanged, so 0 cannot clear a position
     * that was set earlier.
     */
    fun setPosition(position: Long) {
        if (position > 0) {
            positionMillis = position
        }
    }

    /**
     * Integer division drops the remainder, so 90500 ms gives 90, and the clamp keeps very large
     * millisecond values within Int.
     */
    fun positionSeconds(): Int {
        return (positionMillis / 1000L).coerceAtMost(Integer.MAX_VALUE.toLong()).toInt()
    }

    /**
     * For a live item with a null contentId value, and for every non-live item, the result is
     * fallbackId.
     */
    fun resolveContentId(): String =
        if (isLive) contentId.value as String? ?: fallbackId else fallbackId

    /**
     * Mode 0 maps to 0 and mode 3 maps to 2; every other mode, including 1 and 2, maps to 1.
     */
    @get:JvmName("consumptionModeCode")
    val consumptionModeCode: Int
        get() = when (consumptionMode) {
            0 -> 0
            3 -> 2
            else -> 1
        }

    val isLive: Boolean
        get() = consumptionMode == 1

    /**
     * Empty strings and "null" in any letter case become null, and any other value is uppercased,
     * so "hd" becomes "HD"; each call also clears enabled.
     */
    fun setVariant(variant: String?) {
        enabled = false
        this.variant = variant?.takeUnless {
            it.isEmpty() || it.lowercase(Locale.ROOT) == "null"
        }?.uppercase(Locale.ROOT)
    }

    @JvmField
    var enabled = false

    /**
     * Invalid arguments are only reported to Logger4, so the object is still built with the zero
     * value in place.
     */
    init {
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
