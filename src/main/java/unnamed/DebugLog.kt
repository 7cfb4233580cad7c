package unnamed

/** The start-up trace: lines go to the app's log at debug level. */
object DebugLog {
    fun log(message: String) {
        AppLog.instance.debug(message)
    }
}
