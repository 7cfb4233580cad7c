package unnamed

import uk.co.quarator.android.sportdatamodule.api.FollowableTopicsApi

/** Followable topics, from the API with the file cache behind it. */
class TopicsRepository(val dataSource: RemoteDataSource, val remoteConfig: AppClientHolder, val personalised: Boolean) {
    /**
     * The followable topics at the remote config's followable-topics URL (the topics carousel reads
     * them beside its images); a failed request is kept as the Result's failure.
     */
    suspend fun getTopics(): Result<List<Any?>> = runCatching {
        (dataSource.api as FollowableTopicsApi)
            .getTopics(remoteConfig.currentConfig().followsConfig.followableTopicsUrl).allItems
    }
}
