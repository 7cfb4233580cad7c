package unnamed

import android.content.SharedPreferences

/**
 * Preferences that record when things happened: the rating prompt writes its reminder time
 * ("appRatingLastReminderEpochTimestamp") from [clock], which gives the current epoch millis.
 */
class TimestampedPreferences(
    @JvmField val preferences: SharedPreferences,
    @JvmField val clock: () -> Long,
)
