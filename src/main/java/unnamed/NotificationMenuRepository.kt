package unnamed

/**
 * Source of the notification menu (TaggedWrapper.loadNotificationGroup): [fetchMenu] gives
 * [Loaded] with the list of menu groups, or [LoadFailed].
 */
interface NotificationMenuRepository {
    suspend fun fetchMenu(): LoadResult
}
