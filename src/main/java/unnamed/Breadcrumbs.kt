package unnamed

import android.util.Log

/**
 * The app's breadcrumb log: short notes of what the app did (a skipped fragment transaction, say),
 * kept in order, the newest last, and written to the system log.
 */
class Breadcrumbs private constructor() {
    private val entries = ArrayDeque<String>()

    fun log(message: String) {
        synchronized(entries) {
            if (entries.size == MAX_ENTRIES) {
                entries.removeFirst()
            }
            entries.addLast(message)
        }
        Log.i("Breadcrumbs", message)
    }

    companion object {
        private const val MAX_ENTRIES = 100

        @JvmField
        val instance = Breadcrumbs()
    }
}
