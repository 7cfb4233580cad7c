package unnamed

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/**
 * Hands the player's progress to a listener held weakly, on the main thread; once the listener has
 * been collected nothing is told.
 */
class ProgressListenerAdapter(@JvmField val listenerRef: WeakReference<ProgressListener2>) : ProgressListener2 {
    private val main = Handler(Looper.getMainLooper())

    override fun onProgress(progress: MediaProgress) {
        main.post(DispatchRunnable(progress, this, 20.toByte()))
    }
}
