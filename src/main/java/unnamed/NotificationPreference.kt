package unnamed

/** One notification preference: its name and value as analytics sends them, and whether it is on. */
data class NotificationPreference(
    @JvmField val name: String,
    @JvmField val value: String,
    @JvmField var enabled: Boolean,
)
