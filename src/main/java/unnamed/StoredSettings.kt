package unnamed

import android.content.SharedPreferences

/** Settings kept in a preferences file. */
class StoredSettings(val preferences: SharedPreferences, val variant: Byte)
