package unnamed

import android.app.Activity
import android.content.Intent
import uk.co.quarator.android.sport.settings.SettingsActivity

/** Opens the settings screen (the settings route, ActionDispatcher3). */
object AhcLayoutHelper {
    @JvmStatic
    fun openSettings(activity: Activity) {
        activity.startActivity(Intent(activity, SettingsActivity::class.java))
    }
}
