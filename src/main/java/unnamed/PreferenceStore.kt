package unnamed

import android.content.SharedPreferences

/** A shared-preferences file; the variant tells which part of the app reads it. */
class PreferenceStore(val preferences: SharedPreferences, val variant: Byte)
