package unnamed

import com.squareup.moshi.Moshi

/**
 * The Welredor client's shared provider lambdas (WelredorSdk: lazy(SdkLambdas.CREATE_...)): the
 * default logger over android.util.Log and the client's Moshi (the SDK's own JSON adapters are the
 * generated *JsonAdapter classes Moshi finds by itself).
 *
 * CREATE_IO is the client's IO dispatcher (the running components get it from the io provider).
 * Not written: LOG_HOOK (LoggerHooks' hook: its body is not shown); see libmap.tsv.
 */
object SdkLambdas {
    @JvmField
    val CREATE_LOGGER: () -> DefaultSdkLogger = { SdkLoggerImpl() }

    @JvmField
    val CREATE_MOSHI: () -> Moshi = { Moshi.Builder().build() }

    @JvmField
    val CREATE_IO: () -> Any? = { kotlinx.coroutines.Dispatchers.IO }
}
