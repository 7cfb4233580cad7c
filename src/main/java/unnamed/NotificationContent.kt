package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a video alert carries to the video notification screen: the text and the video to play. */
@Parcelize
data class NotificationContent(
    val body: String?,
    val videoId: String,
    val programmeId: String?,
    val autoPlay: Boolean
) : Parcelable
