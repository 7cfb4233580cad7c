package unnamed

import android.util.Log

/** Where log lines go. */
open class LogTree {
    open fun log(priority: Int, tag: String?, message: String) {}
}

/** Debug builds: every line to logcat. */
class DebugLogTree : LogTree() {
    override fun log(priority: Int, tag: String?, message: String) {
        Log.println(priority, tag ?: "Sport", message)
    }
}
