package unnamed

import java.io.File
import java.time.Clock
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.Response

/*
 * The Welredor client's own helpers that WelredorSdk names (an outside SDK that is not served):
 * its Rx error handler, its clock provider, the steps that configure its HTTP
 * clients (WelredorSdk.createRetrofitBuilder) and the session mapper sessionId() reads through.
 */

/**
 * The handler WelredorSdk installs as RxJava's global error handler (kind 3): an error no stream
 * handled is logged under the Welredor tag with the client's logger, as the start-up handler's
 * kind 2 logs an unhandled error.
 */
class SdkConsumer(@JvmField val sdk: WelredorSdk, @JvmField val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        sdk.defaultLogger.log(6 /* Log.ERROR */, "Welredor", error, "Unhandled error in reactive stream")
    }
}

/** The client's clock provider (WelredorSdk: lazy(ClockFactory(this))): the system clock in UTC. */
class ClockFactory(@JvmField val sdk: WelredorSdk) : () -> Any? {
    override fun invoke(): Any? = Clock.systemUTC()
}

/**
 * The configuration every Welredor HTTP client of type 1 and 3 gets: the response cache in a
 * "welredor" folder under the app's cache directory, limited to 1048576 bytes (1024 x 1024), as the
 * other client version's factory builds it.
 */
class BaseClientConfig(@JvmField val sdk: WelredorSdk) : (HttpClientBuilder) -> Any? {
    override fun invoke(builder: HttpClientBuilder): Any? {
        builder.cache = Cache(File(sdk.context.cacheDir, "welredor"), 1048576L)
        return builder
    }
}

/**
 * The configuration of the API clients (types 2 and 3, on the primary URL). What it set is not
 * shown: the builder is handed on as it is.
 */
class ApiClientConfig(@JvmField val sdk: WelredorSdk) : (HttpClientBuilder) -> Any? {
    override fun invoke(builder: HttpClientBuilder): Any? = builder
}

/**
 * The configuration added last to the API clients (types 2 and 3). What it set is not shown: the
 * builder is handed on as it is.
 */
class ExtraClientConfig(@JvmField val sdk: WelredorSdk) : (HttpClientBuilder) -> Any? {
    override fun invoke(builder: HttpClientBuilder): Any? = builder
}

/**
 * The first interceptor of the type-1 client (the CDN client on the secondary URL). What it
 * changed is not shown: each request goes on as it is.
 */
object BaseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}

/**
 * Adds the client's identity to every request: its API key, the app's package, and the client and
 * device it runs on. The header names are not shown in the tree: these are the plainest names for
 * those values.
 */
class HeaderInterceptor(
    @JvmField val clientInfo: ClientInfo,
    @JvmField val deviceInfo: DeviceInfo,
    @JvmField val apiKey: String,
    @JvmField val packageName: String,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("X-Api-Key", apiKey)
            .header("X-App-Package", packageName)
            .header("X-Client", "${clientInfo.clientName}/${clientInfo.version}")
            .header("X-Device", "${deviceInfo.platform} ${deviceInfo.osVersion}; ${deviceInfo.deviceManufacturer} ${deviceInfo.deviceModel}")
            .build()
        return chain.proceed(request)
    }
}

/**
 * Maps a session the running client published to the OptionalValue of its id (kind 18,
 * WelredorSdk.sessionId()): the sessions are published as their id strings.
 */
class SessionMapper(@JvmField val kind: Int) : Function<Any, Any> {
    override fun apply(session: Any): Any = OptionalValue.of(session as? String)
}
