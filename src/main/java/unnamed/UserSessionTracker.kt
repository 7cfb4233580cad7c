package unnamed

import android.content.SharedPreferences

/**
 * The user's sessions with the app: the launcher activity saves [timestampKey] when it pauses, and
 * a resume after more than [SESSION_TIMEOUT_MS] (or the first one) starts a new session. Each new
 * session counts as an app start for the rate-the-app prompt ("appRatingAppStarts"); the first one
 * also records when the app was first seen ("appRatingFirstSeenEpochTimestamp").
 */
class UserSessionTracker(
    @JvmField val currentTime: () -> Long,
    @JvmField val preferences: SharedPreferences,
    @JvmField val timestampKey: String,
) {
    fun resumeSession() {
        val now = currentTime()
        val last = preferences.getLong(timestampKey, 0L)
        if (last != 0L && now - last < SESSION_TIMEOUT_MS) return
        AppLog.instance.log("Starting a new user session")
        val editor = preferences.edit()
        editor.putLong(APP_STARTS_KEY, preferences.getLong(APP_STARTS_KEY, 0L) + 1)
        if (!preferences.contains(FIRST_SEEN_KEY)) {
            editor.putLong(FIRST_SEEN_KEY, now)
        }
        editor.putLong(timestampKey, now)
        editor.apply()
    }

    companion object {
        const val SESSION_TIMEOUT_MS = 30L * 60L * 1000L
        const val APP_STARTS_KEY = "appRatingAppStarts"
        const val FIRST_SEEN_KEY = "appRatingFirstSeenEpochTimestamp"
    }
}
