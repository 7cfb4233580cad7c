package unnamed

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/**
 * Hands the player's errors to a listener held weakly, on the main thread; once the listener has
 * been collected nothing is told.
 */
class ErrorStateListenerAdapter(@JvmField val listenerRef: WeakReference<ErrorStateListener>) : ErrorStateListener {
    private val main = Handler(Looper.getMainLooper())

    /** The listener hub's: it hands the player's ErrorStateListener calls to [listenerRef]. */
    constructor(hub: ListenerHub, listenerRef: WeakReference<ErrorStateListener>) : this(listenerRef)

    override fun onError(error: ErrorInfo2) {
        main.post(DispatchRunnable(error, this, 22.toByte()))
    }
}
