package unnamed

/** Configuration entries by name. */
data class MapEntryContainer(@JvmField val entries: Map<String, ConfigEntry>) : EntryContainer
