package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in user's access token as a bearer Authorization header. Without a token, or
 * when the request already carries an Authorization header, the request goes as it is.
 */
class AuthInterceptor(private val tokenSource: () -> String?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = tokenSource()
        if (token.isNullOrEmpty() || request.header("Authorization") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
