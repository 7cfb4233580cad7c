package unnamed

/** The Welredor SDK's logger: one entry at an android.util.Log priority, with its error if any. */
interface SdkLogger {
    fun log(priority: Int, tag: String, error: Throwable?, message: String?)
}
