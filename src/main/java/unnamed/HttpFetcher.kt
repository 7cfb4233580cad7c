package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Fetches documents as text over the shared client, with the fetcher's own time limit, and posts
 * JSON bodies the same way. The URL goes through the host override; decorators add their headers;
 * a non-2xx status throws.
 */
class HttpFetcher(val config: FetcherConfig) {
    private val client = config.httpClient.okHttp.newBuilder()
        .callTimeout(config.timeoutMillis, TimeUnit.MILLISECONDS)
        .build()

    @Throws(IOException::class)
    fun fetch(url: String, decorators: List<RequestDecorator> = emptyList()): String {
        val request = Request.Builder().url(UrlSettings.resolve(url))
        decorators.forEach { it.decorate(request) }
        return send(request)
    }

    @Throws(IOException::class)
    fun post(url: String, json: String, decorators: List<RequestDecorator> = emptyList()): String {
        val request = Request.Builder().url(UrlSettings.resolve(url)).post(json.toRequestBody(RetrofitFactory.JSON_TYPE))
        decorators.forEach { it.decorate(request) }
        return send(request)
    }

    private fun send(request: Request.Builder): String =
        client.newCall(request.build()).execute().use { response ->
            if (!response.isSuccessful) throw if (response.code in 400..499) ClientErrorException(response.code, response.message) else ServerErrorException(response.code)
            response.body?.string().orEmpty()
        }
}
