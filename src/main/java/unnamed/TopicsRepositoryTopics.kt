package unnamed

import uk.co.quarator.android.sportdatamodule.api.FollowableTopicsApi

/**
 * The followable topics of a [TopicsRepository], at the remote config's followable-topics URL
 * (the topics carousel reads them beside its images); a failed request is kept as the Result's
 * failure.
 */
suspend fun TopicsRepository.getTopics(): Result<List<Any?>> = runCatching {
    (dataSource.api as FollowableTopicsApi)
        .getTopics(remoteConfig.currentConfig().followsConfig.followableTopicsUrl).allItems
}
