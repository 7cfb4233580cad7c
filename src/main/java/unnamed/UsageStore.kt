package unnamed

import android.content.SharedPreferences

/** How much the app was used (launches, page views) for the rating prompt. */
class UsageStore(val preferences: SharedPreferences)
