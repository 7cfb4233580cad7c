package unnamed

import android.content.Context

/** The default preferences of the app, for a feature that keeps its choices there. */
class AppPreferences(val context: Context) {
    val preferences: Any get() = PreferenceUtils.defaultPreferences(context)
}
