package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** The app's one OkHttp client; every Retrofit API and fetcher shares it. */
class HttpClient(builder: HttpClientBuilder) {
    val okHttp: OkHttpClient = OkHttpClient.Builder().apply {
        callTimeout(builder.callTimeout, TimeUnit.MILLISECONDS)
        interceptors().addAll(builder.interceptors)
        cache(builder.cache)
    }.build()
}
