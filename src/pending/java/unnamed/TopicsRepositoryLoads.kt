package unnamed

import kotlin.coroutines.cancellation.CancellationException
import uk.co.quarator.android.sportdatamodule.api.FollowableTopicsApi
import uk.co.quarator.android.sportdatamodule.dataitems.models.FollowableItem

/**
 * The followable topics (TaggedHolder4's carousel loader pairs them with the carousel images):
 * the API's topic list at the remote config's followableTopicsUrl, or the failure. The file
 * cache behind the data source and the personalised form are not shown in this use.
 */
suspend fun TopicsRepository.getTopics(): Result<List<FollowableItem>> =
    try {
        val api = dataSource.api as FollowableTopicsApi
        Result.success(api.getTopics(remoteConfig.currentConfig().followsConfig.followableTopicsUrl).allItems)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
