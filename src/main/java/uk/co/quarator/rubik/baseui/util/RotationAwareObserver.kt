/*
 * Wraps an Observer callback so that values delivered during a configuration change are dropped.
 * The flag lives in a ViewModel scoped to the fragment, so it survives the fragment being
 * recreated. onConfigurationChanged sets the flag and the next resume clears it. onDestroy
 * unregisters both the component callbacks and the lifecycle observer, so it expects to have been
 * registered as both.
 */
package uk.co.quarator.rubik.baseui.util

import android.content.ComponentCallbacks
import android.content.res.Configuration
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

class RotationAwareObserver<T>(
    private var fragment: Fragment,
    private var callback: (T) -> Unit
) : Observer<T>, ComponentCallbacks, LifecycleObserver {

    private var configState =
        ViewModelProviders.of(fragment).get(ConfigState::class.java)

    // Values delivered while the configuration is changing are ignored
    override fun onChanged(t: T) {
        if ( configState.changingConfiguration ) {
            return
        }

        // Null values are dropped, so callback never receives null, even when T is nullable.
        if (t != null) {
            callback.invoke(t)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        configState.changingConfiguration = true
    }

    /**
     * ComponentCallbacks requires this method, and it does nothing here.
     */
    override fun onLowMemory() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Resume marks the end of the change, and values delivered from then on reach callback
        // again.
        configState.changingConfiguration = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        fragment.requireContext().unregisterComponentCallbacks(this)
        fragment.lifecycle.removeObserver(this)
    }

    private class ConfigState(var changingConfiguration: Boolean = false) : ViewModel()

}
