package unnamed

import uk.co.quarator.android.sportdatamodule.dataitems.models.SportTopicPageDataResponse

/**
 * Fetches a topic page's data from its URL (ServiceHelper.fetchMySportTopics: the My Sport page,
 * mapped to its topic by TopicMapper). Which class implements it is not shown in the tree.
 */
interface TopicPageClient {
    suspend fun fetchTopicPage(url: String): Result<SportTopicPageDataResponse>
}
