/*
 * Holds a Handler bound to the creating thread's Looper and clears its queue when the observed
 * lifecycle pauses.
 */
package uk.co.quarator.rubik.plugin.helper

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class EmptyViewHelper : LifecycleObserver {

    companion object

    private val handler = Handler()

    private fun clearPendingCallbacks() {
        // A null token removes every pending callback and message, not just those posted with a
        // token.
        handler.removeCallbacksAndMessages(null)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        clearPendingCallbacks()
    }
}
