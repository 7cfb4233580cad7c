package unnamed

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/** Sends "<product>/<version> (Android <release>; <model>)" as the User-Agent of every request. */
class UserAgentInterceptor(val product: String, val version: String) : Interceptor {
    val userAgent: String
        get() = "$product/$version (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
}
