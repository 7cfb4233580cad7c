/*
 * An SLF4J logger that writes every level straight to Android's logcat under one fixed tag. Each
 * level's is-enabled check asks Log.isLoggable for that tag at the matching Android priority, but
 * the logging calls print without consulting it. Calls that take a format and arguments go through
 * SLF4J's MessageFormatter, which fills the {} placeholders. Those calls, like the plain ones, end
 * in the three-argument emit. MarkerIgnoringBase sends the marker variants here and drops the
 * marker.
 */
package unnamed

import android.util.Log
import org.slf4j.helpers.FormattingTuple
import org.slf4j.helpers.MarkerIgnoringBase
import org.slf4j.helpers.MessageFormatter

/** A logger for when no logging back-end can be had: every level goes to logcat. */
class FallbackLogger : MarkerIgnoringBase() {
    /**
     * Every instance reports the tag as its name.
     */
    override fun getName() = TAG

    /**
     * Log.isLoggable is true from INFO up unless the log.tag property for this tag says otherwise,
     * so by default trace and debug read as off.
     */
    override fun isTraceEnabled() = Log.isLoggable(TAG, Log.VERBOSE)
    override fun trace(msg: String?) = emit(Log.VERBOSE, msg, null)
    override fun trace(format: String?, arg: Any?) = emit(Log.VERBOSE, MessageFormatter.format(format, arg))
    override fun trace(format: String?, arg1: Any?, arg2: Any?) = emit(Log.VERBOSE, MessageFormatter.format(format, arg1, arg2))
    /**
     * arrayFormat fills the placeholders in order, so ("{} of {}", 3, 5) gives "3 of 5". A
     * trailing throwable that no placeholder uses becomes the tuple's throwable.
     */
    override fun trace(format: String?, vararg arguments: Any?) = emit(Log.VERBOSE, MessageFormatter.arrayFormat(format, arguments))
    override fun trace(msg: String?, t: Throwable?) = emit(Log.VERBOSE, msg, t)
    override fun isDebugEnabled() = Log.isLoggable(TAG, Log.DEBUG)
    override fun debug(msg: String?) = emit(Log.DEBUG, msg, null)
    override fun debug(format: String?, arg: Any?) = emit(Log.DEBUG, MessageFormatter.format(format, arg))
    override fun debug(format: String?, arg1: Any?, arg2: Any?) = emit(Log.DEBUG, MessageFormatter.format(format, arg1, arg2))
    override fun debug(format: String?, vararg arguments: Any?) = emit(Log.DEBUG, MessageFormatter.arrayFormat(format, arguments))
    override fun debug(msg: String?, t: Throwable?) = emit(Log.DEBUG, msg, t)
    override fun isInfoEnabled() = Log.isLoggable(TAG, Log.INFO)
    override fun info(msg: String?) = emit(Log.INFO, msg, null)
    override fun info(format: String?, arg: Any?) = emit(Log.INFO, MessageFormatter.format(format, arg))
    override fun info(format: String?, arg1: Any?, arg2: Any?) = emit(Log.INFO, MessageFormatter.format(format, arg1, arg2))
    override fun info(format: String?, vararg arguments: Any?) = emit(Log.INFO, MessageFormatter.arrayFormat(format, arguments))
    override fun info(msg: String?, t: Throwable?) = emit(Log.INFO, msg, t)
    override fun isWarnEnabled() = Log.isLoggable(TAG, Log.WARN)
    override fun warn(msg: String?) = emit(Log.WARN, msg, null)
    override fun warn(format: String?, arg: Any?) = emit(Log.WARN, MessageFormatter.format(format, arg))
    override fun warn(format: String?, arg1: Any?, arg2: Any?) = emit(Log.WARN, MessageFormatter.format(format, arg1, arg2))
    override fun warn(format: String?, vararg arguments: Any?) = emit(Log.WARN, MessageFormatter.arrayFormat(format, arguments))
    override fun warn(msg: String?, t: Throwable?) = emit(Log.WARN, msg, t)
    override fun isErrorEnabled() = Log.isLoggable(TAG, Log.ERROR)
    override fun error(msg: String?) = emit(Log.ERROR, msg, null)
    override fun error(format: String?, arg: Any?) = emit(Log.ERROR, MessageFormatter.format(format, arg))
    override fun error(format: String?, arg1: Any?, arg2: Any?) = emit(Log.ERROR, MessageFormatter.format(format, arg1, arg2))
    override fun error(format: String?, vararg arguments: Any?) = emit(Log.ERROR, MessageFormatter.arrayFormat(format, arguments))
    override fun error(msg: String?, t: Throwable?) = emit(Log.ERROR, msg, t)

    private fun emit(priority: Int, tuple: FormattingTuple) = emit(priority, tuple.message, tuple.throwable)

    private fun emit(priority: Int, message: String?, t: Throwable?) {
        // A null message prints as empty text. With a throwable, a newline and its stack trace
        // follow, all in one logcat entry.
        Log.println(priority, TAG, message.orEmpty() + if (t != null) "\n" + Log.getStackTraceString(t) else "")
    }

    private companion object {
        /**
         * Before API 26, Log.isLoggable throws for tags longer than 23 characters, so the tag must
         * stay within that length.
         */
        const val TAG = "Sport"
    }
}
