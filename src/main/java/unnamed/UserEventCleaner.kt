package unnamed

/** Deletes a user's events; holds the events table. */
class UserEventCleaner(@JvmField val eventDao: Any?)
