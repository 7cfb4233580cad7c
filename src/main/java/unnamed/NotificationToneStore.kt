package unnamed

import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings

/**
 * The notification settings screen's settings (the view model's `f`): the tone and mute settings
 * [storage] (read as `a`), the start page setting [b], and whether tracking is enabled ([b]()).
 * The ringtone result writes the chosen tone's URI under "notificationTone" in [storage]'s shared
 * preferences (DispatchingFunction.onResult).
 */
class NotificationToneStore(@JvmField val storage: TonePreferences, @JvmField val b: StartPageSetting) {
    /** The tone and mute settings, under the name the fragment reads them by. */
    val a: TonePreferences
        get() = storage

    /** Whether analytics tracking is on: the "trackingEnabled" switch (on unless turned off; its default is not shown). */
    fun b(): Boolean = storage.sharedPreferences.getBoolean("trackingEnabled", true)
}

/**
 * The shared preferences the settings screen writes: the notification tone, the mute switch and
 * length, and the mute end time under "MUTE_KEY" (read by the notification mute stream).
 */
class TonePreferences(@JvmField val sharedPreferences: SharedPreferences) {
    /** The preferences, under the name the fragment reads them by. */
    val a: SharedPreferences
        get() = sharedPreferences

    /** The mute length in hours (the list's default is not shown: one hour until one is chosen). */
    fun a(): Int = sharedPreferences.getInt("MUTE_LENGTH_HOURS", 1)

    /** The chosen notification tone, or the system's default notification sound. */
    fun b(): Uri {
        val stored = sharedPreferences.getString("notificationTone", null)
        return if (stored != null) Uri.parse(stored) else Settings.System.DEFAULT_NOTIFICATION_URI
    }

    /** Whether muting is switched on. */
    fun c(): Boolean = sharedPreferences.getBoolean("mutingEnabled", false)

    /** Mutes notifications for the given hours from now; 0 ends the mute. */
    fun d(hours: Int) {
        val until = if (hours > 0) System.currentTimeMillis() + hours * 3_600_000L else 0L
        sharedPreferences.edit().putLong("MUTE_KEY", until).apply()
    }
}

/** The default start page the user chose on the settings screen ("defaultStartPage"). */
class StartPageSetting(@JvmField val sharedPreferences: SharedPreferences) {
    fun i(): String? = sharedPreferences.getString("defaultStartPage", null)
}
