package unnamed

import android.util.Log

/**
 * The app's log: [forest] sends each line to every planted tree. Release builds plant none, so
 * their lines go nowhere.
 */
class AppLog private constructor() : LogTree() {
    private var nextTag: String? = null

    fun tag(tag: String): AppLog {
        nextTag = tag
        return this
    }

    fun log(message: String) = emit(Log.INFO, message)

    /** An info line under [tag] (the Custom Tabs helper logs so). */
    fun log(tag: String, message: String) = tag(tag).log(message)

    fun debug(message: String) = emit(Log.DEBUG, message)

    /** A debug line about [error]: the message, then the error's stack trace. */
    fun debug(error: Throwable?, message: String) =
        emit(Log.DEBUG, if (error == null) message else message + "\n" + Log.getStackTraceString(error))

    /** An error line: the error's stack trace (the AppsFlyer deep-link lookup logs its failures so). */
    fun error(error: Throwable) = emit(Log.ERROR, Log.getStackTraceString(error))

    /** A warning line (push registration failures are logged so). */
    fun warn(message: String) = emit(Log.WARN, message)

    /** A failure as a cache source logs it: the message, then the error's stack trace. */
    fun logException(error: Throwable, message: String) = debug(error, message)

    private fun emit(priority: Int, message: String) {
        val tag = nextTag
        nextTag = null
        for (tree in treeArray) tree.log(priority, tag, message)
    }

    companion object {
        @JvmField val instance = AppLog()
        @JvmField val forest = instance
        /** The same log, under the name the home screen's view model reads it by. */
        @JvmField val tree = instance
        /** The same log, under the name the cache source (CachedSource) reads it by. */
        @JvmField val logger = instance
        @JvmField val trees: MutableList<LogTree> = ArrayList()
        @JvmField @Volatile var treeArray: Array<LogTree> = emptyArray()
    }
}
