package unnamed

import android.util.Log

/** Logs the crash, then hands it to the handler that was there before. */
class CrashReportingHandler(val previous: Thread.UncaughtExceptionHandler) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("CrashReportingHandler", "uncaught in ${thread.name}", throwable)
        previous.uncaughtException(thread, throwable)
    }
}
