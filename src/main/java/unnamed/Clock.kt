package unnamed

import android.os.SystemClock
import androidx.fragment.app.Fragment

/** When the content was first shown in this process, in elapsed realtime; 0 until then. */
object Clock {
    /** A new job under the merged holder's short name (ComposeLambda4's player pool gives each entry its own). */
    @JvmStatic
    fun f(): kotlinx.coroutines.Job = kotlinx.coroutines.Job()

    @Volatile
    var contentShownAt = 0L
        private set

    /** Records the first time content is shown; later calls keep the first time. */
    fun markShown(fragment: Fragment) {
        if (contentShownAt == 0L) {
            contentShownAt = SystemClock.elapsedRealtime()
            DebugLog.log("content shown by " + fragment.javaClass.simpleName + " at " + contentShownAt + " ms")
        }
    }
}
