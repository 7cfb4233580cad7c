package unnamed

import android.content.SharedPreferences

/** The URL preferences' store (urlPreferences.e): the shared preferences the start page flags live in. */
class UrlPreferencesStore(@JvmField val a: SharedPreferences)
