package unnamed

/**
 * A data service of the graph; its parts depend on the service: the alert data (remote config,
 * data source, preferences, push provider), the experiments' datafile cache (disk cache, executor,
 * logger, cache key), or the user activity service, whose fetcher, URL, credentials and retry
 * policy are set after construction.
 */
class DataService(val first: Any? = null, val second: Any? = null, val third: Any? = null, val fourth: Any? = null) {
    var fetcher: HttpFetcher? = null
    var url: String? = null
    var credentials: ClientCredentials? = null
    var retryPolicy: RetryPolicy? = null
}
