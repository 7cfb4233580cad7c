package unnamed

import com.squareup.moshi.Moshi

/**
 * The Welredor client's shared provider lambdas (WelredorSdk: lazy(SdkLambdas.CREATE_...)): the
 * default logger over android.util.Log and the client's Moshi (the SDK's own JSON adapters are the
 * generated *JsonAdapter classes Moshi finds by itself).
 *
 * Not written: CREATE_IO (what the io provider holds is not shown) and LOG_HOOK (LoggerHooks'
 * hook: its body is not shown); see libmap.tsv.
 */
object SdkLambdas {
    @JvmField
    val CREATE_LOGGER: () -> DefaultSdkLogger = { SdkLoggerImpl() }

    @JvmField
    val CREATE_MOSHI: () -> Moshi = { Moshi.Builder().build() }
}
