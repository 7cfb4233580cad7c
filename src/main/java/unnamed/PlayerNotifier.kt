package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import uk.co.quarator.android.sport.R

/**
 * The media service's notification: what the player plays, in the media style of the service's
 * session. [isNotificationVisible] tells whether it is posted.
 */
class PlayerNotifier(
    val context: Context,
    val notificationManager: NotificationManager,
    val channelId: String,
    val session: MediaSessionCompat,
    val controller: MediaSessionController,
) {
    var isNotificationVisible = false

    fun buildNotification(): Notification {
        val programme = controller.player?.playback?.currentProgramme
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification_player)
            .setContentTitle(programme?.title ?: context.getString(R.string.player_notification_stub_title))
            .setContentText(programme?.artist ?: context.getString(R.string.player_notification_stub_subtitle))
            .setOnlyAlertOnce(true)
            .setStyle(androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(session.sessionToken))
            .build()
    }
}
