/*
 * A trampoline activity opened from a notification's PendingIntent. It launches MainActivity in a
 * new task only when it is the root of its task, and then it always finishes itself.
 */
package uk.co.quarator.android.sport.media

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import uk.co.quarator.android.sport.MainActivity

class ResumeAppFromNotificationActivity : Activity() {

    companion object {
        fun createPendingIntent(context: Context, notificationId: Int): PendingIntent {
            // The notification id serves as the request code, so notifications with different ids
            // get distinct PendingIntents, and FLAG_IMMUTABLE stops the holder from filling in the
            // intent.
            return PendingIntent.getActivity(
                context,
                notificationId,
                Intent(context, ResumeAppFromNotificationActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When other activities sit beneath this one in the task, finishing alone returns the user
        // to them.
        if (isTaskRoot) {
            val launchApplicationIntent = Intent(applicationContext, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(launchApplicationIntent)
        }
        finish()
    }
}
