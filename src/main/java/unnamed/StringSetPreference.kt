package unnamed

import android.content.SharedPreferences

/**
 * A set of strings kept under [key] in [preferences] (the subscribed alert topics: DispatchLambda
 * kind 26 reads the set, adds or removes a topic and writes it back).
 */
class StringSetPreference(private val preferences: SharedPreferences, private val key: String) {
    fun read(): Set<String> = preferences.getStringSet(key, null)?.toSet() ?: emptySet()

    fun write(values: List<String>) {
        preferences.edit().putStringSet(key, values.toSet()).apply()
    }
}
