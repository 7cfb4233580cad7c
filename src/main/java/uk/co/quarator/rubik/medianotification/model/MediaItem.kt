package uk.co.quarator.rubik.medianotification.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the media notification shows: sent to MediaNotificationService under the "notification_key" extra.
 */
@Parcelize
data class MediaItem(
    val title: String?,
    val artist: String?,
    val albumArtUri: String?,
    val isPlaying: Boolean,
) : Parcelable
