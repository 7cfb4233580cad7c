package unnamed

import android.util.Log

/**
 * Static helpers the Welredor SDK's pipeline calls under this name (PipelineLambda kinds 12 and
 * 13): an info line on the SDK's logger, its message built only when logged.
 */
object ComposeUtil {
    @JvmStatic
    fun info(logger: SdkLogger, message: Function0<*>) {
        logger.log(Log.INFO, "Welredor", null, message.invoke()?.toString())
    }

    /** A debug line on the SDK's logger (PipelineLambda kinds 7 and 22), its message built only when logged. */
    @JvmStatic
    fun debug(logger: SdkLogger, message: Any) {
        val text = if (message is Function0<*>) message.invoke() else message
        logger.log(Log.DEBUG, "Welredor", null, text?.toString())
    }
}
