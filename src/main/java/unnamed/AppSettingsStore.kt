package unnamed

import android.content.SharedPreferences

/** The settings screen's preferences. */
class AppSettingsStore(val preferences: SharedPreferences)
