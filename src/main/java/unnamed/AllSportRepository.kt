package unnamed

import kotlinx.coroutines.CancellationException
import uk.co.quarator.sport.allsport.networkapi.AllSportApi

/**
 * The all-sport page, from its API at the URL the remote config gives (allSport.url). It is the
 * All Sport page's load's repository (TopicCarousel2.fetchResult asks it through TopicsCarouselLoader.loadResult):
 * the response, or the failure of the call.
 */
class AllSportRepository(val api: AllSportApi, val remoteConfig: AppClientHolder, val mapper: AllSportMapper) :
    TopicsCarouselRepository {
    override suspend fun fetchImages(): Outcome = try {
        Success(api.getAllSportData(remoteConfig.currentConfig().allsportConfig.url))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}
