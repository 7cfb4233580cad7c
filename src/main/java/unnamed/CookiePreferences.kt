package unnamed

import android.content.SharedPreferences

/** Cookies kept per host in preferences, as one ";"-separated string for each host. */
class CookiePreferences(private val preferences: SharedPreferences) {
    fun read(host: String): String? = preferences.getString(host, null)

    fun append(host: String, cookie: String) {
        val stored = read(host)
        preferences.edit().putString(host, if (stored.isNullOrEmpty()) cookie else "$stored;$cookie").apply()
    }
}
