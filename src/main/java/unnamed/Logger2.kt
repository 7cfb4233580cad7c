package unnamed

import android.util.Log

/** The Welredor SDK's internal log: a level (android.util.Log's), a tag, the throwable and a lazy message. */
object Logger2 {
    @JvmStatic
    fun log(level: Int, tag: String, throwable: Throwable?, message: Function0<*>) {
        if (!Log.isLoggable(tag, level)) return
        val text = message.invoke()?.toString() ?: ""
        Log.println(level, tag, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
    }
}
