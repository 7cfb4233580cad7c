package unnamed

/**
 * The key a value is kept under in a preference store (UtilityHelpers.getOrDefault reads
 * store.get(key) and falls back to the default only when nothing is kept).
 */
class PreferenceKey(@JvmField val name: String)

/** The value kept under [key], or null when none is kept. */
operator fun PreferenceStore.get(key: PreferenceKey): Any? = preferences.all[key.name]
