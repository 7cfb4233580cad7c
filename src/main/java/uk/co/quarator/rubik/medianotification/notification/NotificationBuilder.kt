package uk.co.quarator.rubik.medianotification.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import uk.co.quarator.rubik.medianotification.model.MediaItem
import uk.co.quarator.rubik.medianotification.ui.MediaNotificationActivity

/**
 * Builds the media notification for an item, on the "web media" channel the application creates, tied to the
 * service's media session. Tapping it opens MediaNotificationActivity, which only finishes.
 */
class NotificationBuilder(private val context: Context, private val mediaSession: MediaSessionCompat) {

    fun build(mediaItem: MediaItem): Notification {
        val contentIntent = PendingIntent.getActivity(
            context, 0, Intent(context, MediaNotificationActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        return NotificationCompat.Builder(context, "web media")
            .setSmallIcon(if (mediaItem.isPlaying) android.R.drawable.ic_media_play else android.R.drawable.ic_media_pause)
            .setContentTitle(mediaItem.title)
            .setContentText(mediaItem.artist)
            .setContentIntent(contentIntent)
            .setOngoing(mediaItem.isPlaying)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setStyle(androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(mediaSession.sessionToken))
            .build()
    }
}
