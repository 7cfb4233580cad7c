/*
 * Builds the media service's notification from the session controller's current playback and
 * passes on its dismissal. buildNotification fills the text from the current programme, using stub
 * strings when there is none, and adds one action chosen by the playback state. Tapping the
 * notification opens ResumeAppFromNotificationActivity. Swiping it away reaches Dismissed, which
 * re-sends the event as a local broadcast.
 */
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media.app.NotificationCompat.MediaStyle
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.mediaplayback.ResumeAppFromNotificationActivity

/**
 * The media service's notification: what plays, one play or pause action sent back to the app as a
 * "PlaybackAction" broadcast, a tap that returns to the app, and its dismissal told to the service
 * ([Dismissed]).
 */
class PlayerNotifier(
    val context: Context,
    val notificationManager: NotificationManager,
    val token: MediaSessionCompat.Token,
    val controller: MediaSessionController,
) {
    var isNotificationVisible = false

    fun buildNotification(): Notification {
        // A null player or playback leaves programme and state null, giving the stub texts and no
        // action.
        val playback = controller.player?.playback
        val programme = playback?.currentProgramme
        // Notification channels exist from API 26, so only those versions pass a channel id.
        val builder = NotificationCompat.Builder(context, if (Build.VERSION.SDK_INT >= 26) "web media" else "")
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setContentTitle(programme?.title ?: context.getString(R.string.player_notification_stub_title))
            .setContentText(programme?.artist ?: context.getString(R.string.player_notification_stub_subtitle))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    context, 0, Intent(context, ResumeAppFromNotificationActivity::class.java), PendingIntent.FLAG_IMMUTABLE
                )
            )
            .setDeleteIntent(PendingIntent.getBroadcast(context, 0, Intent(context, Dismissed::class.java), PendingIntent.FLAG_IMMUTABLE))
        val style = MediaStyle().setMediaSession(token)
        // Any state other than PLAYING or PAUSED, or a null one, gives no action, so the
        // notification shows only text.
        val command = when (playback?.state) {
            PlaybackState.PLAYING -> PlaybackCommand.PAUSE
            PlaybackState.PAUSED -> PlaybackCommand.PLAY
            else -> null
        }
        if (command != null) {
            val intent = Intent("PlaybackAction").setPackage(context.packageName).putExtra("PlaybackCommand", command)
            // PendingIntents that differ only in extras are treated as the same, so the command's
            // ordinal as request code keeps the play and pause intents from replacing each other.
            val action = PendingIntent.getBroadcast(context, command.ordinal, intent, PendingIntent.FLAG_IMMUTABLE)
            if (command == PlaybackCommand.PAUSE) {
                builder.addAction(android.R.drawable.ic_media_pause, "Pause", action)
            } else {
                builder.addAction(android.R.drawable.ic_media_play, "Play", action)
            }
            // Index 0 refers to the action just added, so this call stays inside the branch that
            // adds one.
            style.setShowActionsInCompactView(0)
        }
        return builder.setStyle(style).build()
    }

    /** The notification swiped away: the local broadcast the media service's dismiss receiver listens for. */
    class Dismissed : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // LocalBroadcastManager delivers only within this process, to the service's dismiss
            // receiver.
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("MediaPlaybackServiceNotificationDismiss").setPackage(context.packageName))
        }
    }
}
