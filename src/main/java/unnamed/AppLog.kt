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

    fun debug(message: String) = emit(Log.DEBUG, message)

    private fun emit(priority: Int, message: String) {
        val tag = nextTag
        nextTag = null
        for (tree in treeArray) tree.log(priority, tag, message)
    }

    companion object {
        @JvmField val instance = AppLog()
        @JvmField val forest = instance
        @JvmField val trees: MutableList<LogTree> = ArrayList()
        @JvmField @Volatile var treeArray: Array<LogTree> = emptyArray()
    }
}
