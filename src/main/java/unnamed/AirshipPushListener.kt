package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.urbanairship.Airship
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage
import java.net.URL
import uk.co.quarator.android.sport.MainActivity
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.feature.notification.receivers.MuteReceiver
import uk.co.quarator.android.sport.feature.notification.receivers.ShareReceiver
import uk.co.quarator.android.sport.feature.notification.video.VideoNotificationActivity

/**
 * Hears the pushes the push SDK receives (registered by AirshipAutoStart). A push the SDK did not
 * post becomes an alert on the app's "default" channel, unless a mute holds: its title (the app's
 * name when the push has none) and text, the push's big picture for an image alert
 * (UtilityHelpers.parsePushStyle), a Mute and a Share action (MuteReceiver, ShareReceiver), and a
 * tap that opens MainActivity with the push as its "notification" extra (PushNotificationFactory
 * reads it there); a video alert's full-screen intent opens its screen (VideoNotificationActivity).
 */
internal class AirshipPushListener : PushListener {
    override fun onPushReceived(message: PushMessage, notificationPosted: Boolean) {
        Log.i("AirshipProvider", "onPushReceived, posted=$notificationPosted")
        val context = Airship.a()
        if (notificationPosted || ComposeHelpers2.createPreferences(context).isDisabled()) return
        // A live update's push makes no alert (LiveUpdateNotificationProvider cancels it): its handler shows it.
        if (message.e["com.urbanairship.live_update"] != null) return
        val id = TopicMapper(0.toByte()).nextId()
        val title = message.e["com.urbanairship.title"] ?: context.applicationInfo.loadLabel(context.packageManager).toString()
        val text = message.e["com.urbanairship.push.ALERT"]
        val open = Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("notification", message).putExtra("notification_title", title)
        val mute = Intent(context, MuteReceiver::class.java).putExtra("NOTIFICATION_ID", id).putExtra("TEXT", title)
        val share = Intent(context, ShareReceiver::class.java).putExtra("extra.text", title)
            .putExtra("extra.link", message.c().getString("url"))
        val builder = NotificationCompat.Builder(context, "default")
            .setSmallIcon(context.applicationInfo.icon).setContentTitle(title).setContentText(text).setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, id, open, FLAGS))
            .addAction(0, context.getString(R.string.notification_action_mute), PendingIntent.getBroadcast(context, id, mute, FLAGS))
            .addAction(0, context.getString(R.string.notification_action_share), PendingIntent.getBroadcast(context, id, share, FLAGS))
        val style = UtilityHelpers.parsePushStyle(message)
        if (style is ImageNotification) {
            val picture = runCatching { URL(style.imageUrl).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
            if (picture != null) builder.setLargeIcon(picture).setStyle(NotificationCompat.BigPictureStyle().bigPicture(picture))
        } else if (style is VideoNotification) {
            // A video alert's screen, over what shows: it plays the vpid and cancels the alert by its id.
            val screen = Intent(context, VideoNotificationActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("NOTIFICATION_CONTENT", NotificationContent(text, style.vpid, null, true)).putExtra("VIDEO.NOTIFICATION.ID", id)
            builder.setFullScreenIntent(PendingIntent.getActivity(context, id, screen, FLAGS), true)
        }
        NotificationManagerCompat.from(context).notify(id, builder.build())
    }

    private companion object {
        const val FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }
}
