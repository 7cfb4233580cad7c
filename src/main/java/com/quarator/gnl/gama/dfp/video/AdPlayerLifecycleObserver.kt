/*
 * Lifecycle observer whose only real work is detaching itself from the held activity on
 * ON_DESTROY.
 */
package com.quarator.gnl.gama.dfp.video

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AdPlayerLifecycleObserver : LifecycleObserver {
    private var activity: FragmentActivity? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @SuppressWarnings("EmptyFunctionBlock")
    fun pause() {
        // No-op
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @SuppressWarnings("EmptyFunctionBlock")
    fun resume() {
        // No-op
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // With activity null the safe calls make this a no-op; clearing the field afterwards drops
        // the reference.
        activity?.lifecycle?.removeObserver(this)
        activity = null
    }
}
