package unnamed

/**
 * A one-argument callback under the short name the notification settings screen casts its
 * controller's message and tone-picker callbacks to (NotificationPreferencesFragment).
 */
typealias k19 = Function1<Any?, Any?>
