package unnamed

import com.squareup.moshi.Moshi

/**
 * The Welredor client's shared provider lambdas (WelredorSdk: lazy(SdkLambdas.CREATE_...)): the
 * default logger over android.util.Log and the client's Moshi (the SDK's own JSON adapters are the
 * generated *JsonAdapter classes Moshi finds by itself).
 *
 * CREATE_IO is the client's IO dispatcher (the running components get it from the io provider).
 * LOG_HOOK is the hook WelredorSdk installs on its logger: the SDK's lines go to the app's log
 * (AppLog's planted trees; release builds plant none), as the app's other lines do.
 */
object SdkLambdas {
    @JvmField
    val CREATE_LOGGER: () -> DefaultSdkLogger = { SdkLoggerImpl() }

    @JvmField
    val CREATE_MOSHI: () -> Moshi = { Moshi.Builder().build() }

    @JvmField
    val CREATE_IO: () -> Any? = { kotlinx.coroutines.Dispatchers.IO }

    @JvmField
    val LOG_HOOK: SdkLogger = object : SdkLogger {
        override fun log(priority: Int, tag: String, error: Throwable?, message: String?) {
            val body = message ?: ""
            val text = if (error == null) body else body + "\n" + android.util.Log.getStackTraceString(error)
            for (tree in AppLog.treeArray) tree.log(priority, tag, text)
        }
    }
}
