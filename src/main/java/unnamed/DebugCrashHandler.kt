package unnamed

import android.util.Log

/** Debug builds: logs the crash in full, then lets the thread die. */
class DebugCrashHandler : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("DebugCrashHandler", "uncaught in ${thread.name}", throwable)
    }
}
