/*
 * Cancels a posted notification when a dismiss broadcast arrives, reading the notification id from
 * the intent.
 */
package uk.co.quarator.onboardingactivation.livenotifications.airship.event

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * BroadcastReceiver that cancels a live update notification when its dismiss alarm fires.
 */
class LiveUpdateDismissAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent, any other action or a missing extra all collapse to the sentinel -111.
        val notificationId = intent
            ?.takeIf { it.action == "uk.co.quarator.onboardingactivation.livenotifications.action.DISMISS" }
            ?.getIntExtra("notification_id", -111)
            ?: -111

        if (notificationId == -111) {
            Log.d("LiveUpdateDismissAlarmReceiver", "Ignoring dismiss alarm with invalid notification id")
            return
        }

        // cancel with an id and no tag removes only a notification that was posted with that id
        // and a null tag.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationId)

        Log.d("LiveUpdateDismissAlarmReceiver", "Dismissed notification for notificationId: $notificationId")
    }
}
