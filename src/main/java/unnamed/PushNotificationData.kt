package unnamed

import android.app.Notification
import com.urbanairship.push.PushMessage
import uk.co.quarator.android.sport.SportApplicationImpl

/**
 * What LiveUpdateNotificationProvider reads from a push for its alert: the push, its title and text,
 * its link (empty when it has none), its time (the push's push_datetime, else now), its style
 * (UtilityHelpers.parsePushStyle) and the id the alert is posted under.
 */
class PushNotificationData(
    @JvmField val message: PushMessage,
    @JvmField val title: String?,
    @JvmField val text: String?,
    @JvmField val url: String,
    @JvmField val time: Long,
    @JvmField val style: ComposeNotificationUtils,
    @JvmField val notificationId: Int,
)

/** Told of an alert LiveUpdateNotificationProvider has built, with its id (NotificationHolder's listeners). */
fun interface NotificationListener {
    fun onNotification(notification: Notification, notificationId: Int)
}

/** What LiveUpdateNotificationProvider builds with: the application, and the clock that dates a push without a time. */
class NotificationDependencies(@JvmField val application: SportApplicationImpl, eventRecorder: AuthFlowTracker?) {
    @JvmField
    val currentTimeProvider: () -> Long = { System.currentTimeMillis() }
}
