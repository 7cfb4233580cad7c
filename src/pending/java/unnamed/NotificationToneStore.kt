package unnamed

import android.content.SharedPreferences

/**
 * Where the notification tone is kept: the ringtone result writes its URI under
 * "notificationTone" in [storage]'s shared preferences (DispatchingFunction.onResult).
 */
class NotificationToneStore(@JvmField val storage: TonePreferences)

/** The shared preferences the notification tone is written to. */
class TonePreferences(@JvmField val sharedPreferences: SharedPreferences)
