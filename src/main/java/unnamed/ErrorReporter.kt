package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.launch

/**
 * The app's error reporting, merged by the shrinker into one class.
 *
 * Instances report failures as they happen: a failed request of an API area (the homepage, topics,
 * My Sport edits), an article search failure, or an unexpected exception of a component. They are
 * written to the log; [tracker] is the analytics sender the reporter was built on, which callers
 * send their own events through.
 *
 * The companion holds the analytics library's debug logging: in [debugMode] a logged problem is
 * thrown so it cannot be missed, otherwise it is only logged; [loggingEnabled] turns on the
 * streaming tracker's debug lines. Both start off, as in a release build.
 */
class ErrorReporter(@JvmField val tracker: AnalyticsSender?) {

    /** The SDK logger the reporter's callers log through (DispatchFunction's unhandled-error kind). */
    @JvmField
    val logger: SdkLogger = SdkLoggerImpl()

    /** Where a failed request's metric goes (the app's telemetry sender), when the reporter has one. */
    @JvmField
    var telemetry: TelemetrySender? = null

    /** A request of [area] to [url] failed with [cause] (null when no exception was thrown); sent on as telemetry. */
    fun report(cause: Throwable?, url: String, area: ContentType?, method: HttpMethod) {
        Log.w(TAG, "$method $url failed ($area)", cause)
        val sender = telemetry ?: return
        if (area != null) sender.launch { sender.sendErrorEvent(cause, url, area, method) }
    }

    /** An article search for [articleId] failed for [reason] (timeout, invalid_json, server_error). */
    fun report(reason: String, articleId: String?) {
        Log.w(TAG, "article search failed: $reason (article $articleId)")
    }

    /** [where] threw an exception that was caught and survived (the SDK's callers may pass nulls). */
    fun report(where: String?, exception: Throwable?) {
        Log.e(TAG, where, exception)
    }

    /** The same report under the short name the Welredor SDK's callers use (errorReporter.a). */
    fun a(where: String?, exception: Throwable?) = report(where, exception)

    companion object {
        private const val TAG = "ErrorReporter"

        /** When set, problems the analytics library logs are thrown instead. */
        @JvmField
        var debugMode: Boolean = false

        /** When set, the streaming tracker writes its debug lines. */
        @JvmField
        var loggingEnabled: Boolean = false

        /** The reporter for a component that has only a context at hand. */
        @JvmStatic
        fun forContext(context: Context): ErrorReporter = ErrorReporter(null)

        /** Logs [message] as an error; in debug mode it is thrown. */
        @JvmStatic
        fun log(message: String) {
            if (debugMode) throw IllegalArgumentException(message)
            Log.e(TAG, message)
        }

        /** Logs [message] at [level]: 1 information, 2 a warning; any other level is an error. */
        @JvmStatic
        fun logWithLevel(level: Int, message: String) {
            val priority = when (level) {
                1 -> Log.INFO
                2 -> Log.WARN
                else -> Log.ERROR
            }
            Log.println(priority, TAG, message)
        }

        /** Logs [exception]; in debug mode it is thrown. */
        @JvmStatic
        fun logException(exception: RuntimeException) {
            if (debugMode) throw exception
            Log.e(TAG, exception.message, exception)
        }

        /** An event could not be written; logged, never thrown. */
        @JvmStatic
        fun report(exception: Throwable) {
            Log.e(TAG, exception.message, exception)
        }

        /** A tab index has no tab: logged, and the caller goes on without one. */
        @JvmStatic
        fun reportIndex(index: Int, message: String) {
            Log.e(TAG, message + index)
        }

        /** A screen's set-up found a state it cannot go on from. */
        @JvmStatic
        fun failState(message: String): Nothing = throw IllegalStateException(message)

        /** A screen was started without the argument it needs. */
        @JvmStatic
        fun failArgument(message: String): Nothing = throw IllegalArgumentException(message)
    }
}
