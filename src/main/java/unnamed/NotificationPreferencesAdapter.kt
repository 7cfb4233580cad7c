package unnamed

/** The alert preferences as the settings read them. */
class NotificationPreferencesAdapter(val service: DataService, val variant: Byte)
