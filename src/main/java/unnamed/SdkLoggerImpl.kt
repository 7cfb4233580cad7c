package unnamed

import android.util.Log

/** The Welredor SDK's logger over android.util.Log. */
class SdkLoggerImpl : SdkLogger {
    /** Set by LoggerHooks.install: when present, each line goes to it instead of android.util.Log. */
    @JvmField
    var hook: SdkLogger? = null

    override fun log(priority: Int, tag: String, error: Throwable?, message: String?) {
        val installed = hook
        if (installed != null) installed.log(priority, tag, error, message) else Companion.log(priority, tag, error, message as Any?)
    }

    companion object {
        @JvmStatic
        /** [message] is the text, or a function that builds it. */
        fun log(priority: Int, tag: String, error: Throwable?, message: Any?) {
            val body = (if (message is Function0<*>) message.invoke() else message).toString()
            val text = if (error == null) body else body + "\n" + Log.getStackTraceString(error)
            Log.println(priority, tag, text)
        }
    }
}
