package unnamed

import android.content.Context

/**
 * The processes a task may run in (AttributeReader.createTask names it AppContextHolder by an
 * import alias; the in-build AppContextHolder is the running-application holder): the app's main
 * process, named after its package.
 */
class ProcessNames(
    @JvmField val context: Any?,
    @JvmField val kind: Byte,
) {
    @JvmField
    val names: ArrayList<String> = arrayListOf((context as Context).packageName)
}
