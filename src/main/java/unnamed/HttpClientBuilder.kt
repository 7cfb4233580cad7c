package unnamed

import okhttp3.Cache
import okhttp3.Interceptor

/** What the app's HTTP client is built from: a whole-call time limit, interceptors in order, a cache. */
class HttpClientBuilder {
    var callTimeout: Long = 0L
    val interceptors: MutableList<Interceptor> = ArrayList()
    var cache: Cache? = null
}
