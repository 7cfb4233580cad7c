package unnamed

/**
 * The topics cache the edit-topics view model is given (TopicsFollowViewModel's last constructor
 * argument; AppViewModelFactory hands in AppInfoMapper(appInfo)). Nothing reads it, so it has no
 * members; what it caches is not shown.
 */
interface TopicsCache
