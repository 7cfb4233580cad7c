package unnamed

import android.content.SharedPreferences

/** Local feature toggles, by name; a toggle nobody set is off. */
class ToggleStore(val preferences: SharedPreferences) {
    fun isEnabled(name: String): Boolean = preferences.getBoolean("toggle.$name", false)
}
