package unnamed

import android.content.Context

/** Whether the app's notifications feature is on; it is unless the user switched it off. */
class AppFeatureFlags(val context: Context) {
    fun isEnabled(): Boolean = PreferenceUtils.defaultPreferences(context).getBoolean(KEY, true)

    companion object {
        const val KEY = "notifications_enabled"
    }
}
