package uk.co.quarator.onboardingactivation.livenotifications.football.notification

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import unnamed.FeatureFlag
import com.urbanairship.json.JsonMap
import com.urbanairship.json.JsonSerializable
import com.urbanairship.json.JsonValue
import unnamed.LiveUpdateDismissedEvent
import unnamed.NotificationDismissHandler

/**
 * A `BroadcastReceiver` that specifically handles the dismissal of a **Football live update** notification.
 *
 * ---
 *
 * #### Flow:
 * 1. Receives the dismissal intent.
 * 2. Extracts the `liveUpdateName`.
 * 3. Queues a dismissed event for the live update, marked as an internal dismissal.
 * 4. Cancels the notification if an id was given.
 */
public class FootballNotificationDismissedReceiver : BroadcastReceiver() {
    /**
     * A lazy instance of [NotificationDismissHandler] that is only initialized when first accessed.
     */
    private val handler: NotificationDismissHandler by lazy { NotificationDismissHandlerProvider().provide() }

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        when (intent.action) {
            "uk.co.quarator.onboardingactivation.livenotifications.DISMISS_LIVE_UPDATE" -> {
                val liveUpdateName = intent.getStringExtra("live_update_name")
                // NO_ID is Int.MIN_VALUE, so ids of 0 and most negative ids can still be
                // cancelled.
                val notificationId = intent.getIntExtra("notification_id", NO_ID)

                // A missing or blank name skips only the event. The notification below is still
                // cancelled.
                if (liveUpdateName.isNullOrBlank()) {
                    Log.d("FootballNotificationDismissedReceiver", "Dismiss intent missing live update name")
                } else {
                    // The map starts empty, so the remove branches just leave the key out. The
                    // content then holds only "internal_dismissal".
                    val extras = LinkedHashMap<String, JsonValue>()
                    val dismissal: JsonSerializable? = JsonValue.wrap(true)
                    if (dismissal == null) {
                        extras.remove("internal_dismissal")
                    } else {
                        val dismissalValue = dismissal.toJsonValue()
                        if (dismissalValue.isNull) {
                            extras.remove("internal_dismissal")
                        } else {
                            extras["internal_dismissal"] = dismissalValue
                        }
                    }
                    val content = JsonMap(extras)
                    val timestamp: Long? = System.currentTimeMillis()
                    // The event is only queued while the live update feature is enabled
                    if (handler.featureFlags.isEnabled(FeatureFlag.LIVE_UPDATES)) {
                        handler.eventDispatcher.queue.enqueue(
                            LiveUpdateDismissedEvent(liveUpdateName, content, Long.MAX_VALUE, timestamp, null)
                        )
                    }
                    Log.d("FootballNotificationDismissedReceiver", "Notification dismissed for live update: $liveUpdateName")
                }

                // This runs whatever the name or feature flag, and only needs a real id.
                if (notificationId != NO_ID) {
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancel(notificationId)
                }
            }
            else -> {
                Log.d("FootballNotificationDismissedReceiver", "Unknown intent action: ${intent.action}")
            }
        }
    }

    private companion object {
        const val NO_ID: Int = Int.MIN_VALUE
    }
}
