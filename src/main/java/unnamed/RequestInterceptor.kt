package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * An OkHttp interceptor of the app's clients (ActionDispatcher4 kind 17 adds kind 5 to the
 * monitoring client's builder; FollowBatchSender adds its API's interceptor to each batch request,
 * which RequestExecutor applies as OkHttp interceptors). What a kind adds to the request is not
 * shown: the request goes on through the chain as it is.
 */
class RequestInterceptor(@JvmField val kind: Byte) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
