package unnamed

import android.app.Activity
import android.content.Intent
import uk.co.quarator.android.sport.settings.SettingsActivity

/** Starts the settings screen for the settings route. */
object AhcLayoutHelper {
    @JvmStatic
    fun openSettings(activity: Activity) {
        activity.startActivity(Intent(activity, SettingsActivity::class.java))
    }
}
