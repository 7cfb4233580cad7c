package unnamed

import android.content.SharedPreferences

/** A shared-preferences file; the variant tells which part of the app reads it. */
class PreferenceStore(val preferences: SharedPreferences, val variant: Byte) : ResultProvider2 {

    /** The app's default preferences file (ComposeHelpers2.createPreferences): variant 0, as the application's URL stores. */
    constructor(preferences: SharedPreferences) : this(preferences, 0)

    /** The file's string role: the first commit's DelegatingAdapter2 over the same preferences. */
    private val strings = DelegatingAdapter2(preferences as Any?)

    /** The text kept under key, or "" when none is kept (ConfigStore tests for emptiness). */
    fun getPreference(key: String): String = strings.getPreference(key)

    /** Keeps value under key (written in the background); no value is kept as "", which reads back the same. */
    fun putPreference(key: String, value: String?) = strings.putPreference(key, value.orEmpty())

    override fun current(): Any? = isDisabled()

    override fun getMuteHours(): Int = preferences.getInt("MUTE_LENGTH_HOURS", 1)

    override fun mute(hours: Int) {
        preferences.edit().putBoolean("mutingEnabled", true)
            .putLong("MUTE_KEY", System.currentTimeMillis() + hours * 3_600_000L).apply()
    }

    override fun isDisabled(): Boolean =
        preferences.getBoolean("mutingEnabled", false) && preferences.getLong("MUTE_KEY", 0L) > System.currentTimeMillis()
}
