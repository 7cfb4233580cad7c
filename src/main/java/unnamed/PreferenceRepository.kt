package unnamed

/** Preferences kept in memory ([cache]) and saved whole to [storage]. */
class PreferenceRepository(
    @JvmField val cache: Cache,
    @JvmField val storage: Storage,
) {
    /** The preferences in memory. */
    class Cache(@JvmField val data: MutableMap<String, Any?>)

    /** Where the preferences are saved. */
    fun interface Storage {
        fun save(data: Map<String, Any?>)
    }
}
