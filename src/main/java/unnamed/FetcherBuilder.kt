package unnamed

import android.content.Context

/** Sets up the app's document fetcher: client, the client's executor and time limit. */
class FetcherBuilder(val context: Context, val httpClient: HttpClient) {
    lateinit var validator: ResponseValidator
    var timeoutMillis: Long = 10_000L

    fun build() = FetcherConfig(httpClient, validator, timeoutMillis)
}

/** [validator]: the client's executor, held as ClientFactory's built client holds it; its reader is not in the tree. */
class FetcherConfig(val httpClient: HttpClient, val validator: ResponseValidator, val timeoutMillis: Long)
