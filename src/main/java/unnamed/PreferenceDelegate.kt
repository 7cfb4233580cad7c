package unnamed

/**
 * A string setting kept in the app's preferences, with the value it has until one is stored.
 */
class PreferenceDelegate(@JvmField val defaultValue: String)
