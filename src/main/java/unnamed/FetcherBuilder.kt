package unnamed

import android.content.Context

/**
 * Sets up the app's document fetcher: client and time limit. [validator] is the slot the start-up fills
 * with the client's executor (ClientFactory's kind-21 field); what ran on it is not in the tree, so the
 * fetcher's config does not take it.
 */
class FetcherBuilder(val context: Context, val httpClient: HttpClient) {
    lateinit var validator: ResponseValidator
    var timeoutMillis: Long = 10_000L

    fun build() = FetcherConfig(httpClient, timeoutMillis)
}

class FetcherConfig(val httpClient: HttpClient, val timeoutMillis: Long)
