package unnamed

import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * The push-registration preference store TaggedDispatcher's registration success writes to
 * (FiamSdkManager.store): the values held in memory ([cache]), the Gson that encodes a stored
 * object, and the [persister] that saves the whole map to the preferences file. The in-build
 * `PreferenceStore` is the plain shared-preferences file, another shape under the same name, so
 * TaggedDispatcher's store line names this type (decision E).
 */
class RegistrationStore(@JvmField val preferences: SharedPreferences) {
    @JvmField
    val gson = Gson()

    @JvmField
    val cache = PreferenceCache()

    /** Saves every value as text to the preferences file; keys no longer in the map are removed. */
    @JvmField
    val persister = Persister { values ->
        val editor = preferences.edit()
        for (key in preferences.all.keys) {
            if (!values.containsKey(key)) editor.remove(key)
        }
        for ((key, value) in values) editor.putString(key, value?.toString())
        editor.apply()
    }

    /**
     * Makes sure the cache holds the file's values before a value of [type] is written into it, so
     * the save that follows keeps the others. The original body is not shown.
     */
    fun ensureType(type: Class<*>) {
        if (cache.values.isEmpty()) cache.values.putAll(preferences.all)
    }

    /** Saves a whole map of values. */
    fun interface Persister {
        fun save(values: Map<String, Any?>)
    }
}
