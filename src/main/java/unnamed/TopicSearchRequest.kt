package unnamed

/**
 * The topic search's request (ServiceHelper.searchTopics, which knows it as SearchRequest by an
 * import alias: the name SearchRequest is the edit-topics search action marker): the search sets
 * [url], the configured search URL with the encoded query, before the request runs.
 */
class TopicSearchRequest(var url: String = "")
