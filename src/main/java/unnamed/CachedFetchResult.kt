package unnamed

/**
 * What CachingRepository.getOrFetch hands back: the fetch's [result] (from the cache or the remote
 * fetch) for the cache [key] it was asked for. The repository's callers (the sync task's flow)
 * emit it and test result.isFailure. CachingRepository names it FetchResult; the app's other
 * FetchResult (the data sources' FetchSuccess / FetchFailure) is another shape.
 */
data class CachedFetchResult(val result: Result<Any?>, val key: String)
