package unnamed

import android.app.Activity

/** A video notification's button: kind 0 opens the app, kind 1 closes the notification. */
class NotificationButtonAction(
    @JvmField val activity: Activity,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        if (kind == 0) {
            val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
            if (launch != null) {
                activity.startActivity(launch)
            }
        }
        activity.finish()
    }
}
