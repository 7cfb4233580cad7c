package unnamed

/** Followable topics, from the API with the file cache behind it. */
class TopicsRepository(val dataSource: CachedApiSource, val remoteConfig: AppClientHolder, val personalised: Boolean)
