package unnamed

/** Which private preferences file a preference store reads and writes. */
data class PreferencesConfig(@JvmField val fileName: String)
