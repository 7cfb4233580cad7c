package unnamed

/** Preferences held in memory, by key. */
class PreferenceCache {
    @JvmField
    val values: MutableMap<String, Any?> = HashMap()
}
