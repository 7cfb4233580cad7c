package unnamed

import android.util.Log

/** Logs a lazily built message through the Welredor logger (at debug level). */
object LoggerExtensions {
    @JvmStatic
    fun log(logger: SdkLogger, message: Function0<*>) {
        logger.log(Log.DEBUG, "Welredor", null, message.invoke()?.toString())
    }
}
