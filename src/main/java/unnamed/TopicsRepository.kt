package unnamed

/** Followable topics, from the API with the file cache behind it. */
class TopicsRepository(val dataSource: RemoteDataSource, val remoteConfig: AppClientHolder, val personalised: Boolean)
