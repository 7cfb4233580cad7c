package unnamed

import android.util.Log

/** The Welredor SDK's logger over android.util.Log. */
class SdkLoggerImpl : SdkLogger {
    override fun log(priority: Int, tag: String, error: Throwable?, message: String?) {
        Companion.log(priority, tag, error, message)
    }

    companion object {
        @JvmStatic
        fun log(priority: Int, tag: String, error: Throwable?, message: String?) {
            val text = if (error == null) message.toString() else message + "\n" + Log.getStackTraceString(error)
            Log.println(priority, tag, text)
        }
    }
}
