package unnamed

import android.content.Context

/** Sets up the app's document fetcher: client, the executor its requests run on and time limit. */
class FetcherBuilder(val context: Context, val httpClient: HttpClient) {
    lateinit var validator: ResponseValidator
    var timeoutMillis: Long = 10_000L

    fun build() = FetcherConfig(httpClient, validator, timeoutMillis)
}

class FetcherConfig(val httpClient: HttpClient, val validator: ResponseValidator, val timeoutMillis: Long)
