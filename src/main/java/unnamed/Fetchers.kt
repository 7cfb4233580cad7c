/*
 * Wraps the given config in a new HttpFetcher on every call.
 */
package unnamed

object Fetchers {
    @JvmStatic fun create(config: FetcherConfig) = HttpFetcher(config)
}
