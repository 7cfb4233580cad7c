package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import java.net.URL
import uk.co.quarator.android.sport.MainActivity
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.feature.notification.receivers.MuteReceiver
import uk.co.quarator.android.sport.feature.notification.receivers.ShareReceiver
import uk.co.quarator.android.sport.feature.notification.video.VideoNotificationActivity

/**
 * Holds the last notification id handed out: TopicMapper.nextId seeds it from the clock while it
 * is -1 (unseeded) and then increments it (nothing in the tree asks it for an id: the push SDK
 * gives each push's alert its id). SwitchTask kind 14 also casts a TelemetryHub source to
 * this type and pauses the player it keeps in [e] (an ImageTarget); who sets it is not shown.
 *
 * Made from a push's data, it is the alert LiveUpdateNotificationProvider builds: [builder] on the
 * app's "default" channel with the push's title (the app's name when it has none), text and time,
 * the push's big picture for an image alert, a Mute and a Share action (MuteReceiver,
 * ShareReceiver), a tap that opens MainActivity with the push as its "notification" extra
 * (PushNotificationFactory reads it there), and a video alert's screen (VideoNotificationActivity)
 * as its full-screen intent; a plain wearable [extender]. The tree shows no listener of a built
 * alert, so none is set.
 */
class NotificationHolder() {
    /** The player this holder keeps (SwitchTask kind 14 pauses it). */
    @JvmField
    var e: Any? = null

    @JvmField var data: PushNotificationData? = null
    @JvmField var builder: NotificationCompat.Builder? = null
    @JvmField var extender: NotificationCompat.WearableExtender? = null
    @JvmField var firstListener: NotificationListener? = null
    @JvmField var secondListener: NotificationListener? = null
    @JvmField var thirdListener: NotificationListener? = null

    constructor(data: PushNotificationData, context: Context) : this() {
        this.data = data
        val id = data.notificationId
        val title = data.title ?: context.applicationInfo.loadLabel(context.packageManager).toString()
        val open = Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("notification", data.message).putExtra("notification_title", title)
        val mute = Intent(context, MuteReceiver::class.java).putExtra("NOTIFICATION_ID", id).putExtra("TEXT", title)
        val share = Intent(context, ShareReceiver::class.java).putExtra("extra.text", title).putExtra("extra.link", data.url)
        val builder = NotificationCompat.Builder(context, "default")
            .setSmallIcon(context.applicationInfo.icon).setContentTitle(title).setContentText(data.text)
            .setWhen(data.time).setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, id, open, FLAGS))
            .addAction(0, context.getString(R.string.notification_action_mute), PendingIntent.getBroadcast(context, id, mute, FLAGS))
            .addAction(0, context.getString(R.string.notification_action_share), PendingIntent.getBroadcast(context, id, share, FLAGS))
        val style = data.style
        if (style is ImageNotification) {
            val picture = runCatching { URL(style.imageUrl).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
            if (picture != null) builder.setLargeIcon(picture).setStyle(NotificationCompat.BigPictureStyle().bigPicture(picture))
        } else if (style is VideoNotification) {
            // A video alert's screen, over what shows: it plays the vpid and cancels the alert by its id.
            val screen = Intent(context, VideoNotificationActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("NOTIFICATION_CONTENT", NotificationContent(data.text, style.vpid, null, true)).putExtra("VIDEO.NOTIFICATION.ID", id)
            builder.setFullScreenIntent(PendingIntent.getActivity(context, id, screen, FLAGS), true)
        }
        this.builder = builder
        this.extender = NotificationCompat.WearableExtender()
    }

    companion object {
        @JvmField
        var lastId: Int = -1

        private const val FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }
}
