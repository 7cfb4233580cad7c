package unnamed

/** The app's log as the deep-link lookup reaches it (AppLog). */
object AppCallbacks {
    @JvmField
    val log: AppLog = AppLog.instance
}
