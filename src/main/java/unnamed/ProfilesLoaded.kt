package unnamed

/** The profile list was loaded ([entries]; [isFirstActive]: its first row is the active profile). Dispatched inside an AuthAction. */
data class ProfilesLoaded(@JvmField val entries: List<ProfileListEntry>, @JvmField val isFirstActive: Boolean)

/** The profile list was reloaded for display. Dispatched inside an AuthAction. */
data class f19(@JvmField val entries: List<ProfileListEntry>)

/** The profile list to select from. Dispatched inside an AuthAction. */
data class g19(@JvmField val entries: List<ProfileListEntry>)
