package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager

/** The notification channels the app makes once the bootstrap completed. */
object NotificationChannels {
    /** Nothing to prepare before a channel is made; kept for the call sites. */
    @JvmStatic fun prepare() {}

    @JvmStatic fun webMedia(): NotificationChannel =
        NotificationChannel("web media", "Web Audio/Video", NotificationManager.IMPORTANCE_LOW).apply {
            description = "Web Audio/Video"
        }

    @JvmStatic fun nativeMedia(id: String): NotificationChannel =
        NotificationChannel(id, "Native Audio/Video", NotificationManager.IMPORTANCE_LOW).apply {
            description = "Native Audio/Video"
        }
}
