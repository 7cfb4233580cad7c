/**
 * The auth toolkit's activity lifecycle callbacks (the only kind called, 2): registered with the
 * application at set-up (AuthToolkitUtils.initAuthToolkit), it hands each callback on to the
 * tracked activity tracker of the lifecycle state.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

class LifecycleCallbacksAdapter(
    @JvmField val state: LifecycleObserverState,
    @JvmField val kind: Byte,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
        state.tracker.onActivityCreated(activity, savedInstanceState)

    override fun onActivityStarted(activity: Activity) = state.tracker.onActivityStarted(activity)

    override fun onActivityResumed(activity: Activity) = state.tracker.onActivityResumed(activity)

    override fun onActivityPaused(activity: Activity) = state.tracker.onActivityPaused(activity)

    override fun onActivityStopped(activity: Activity) = state.tracker.onActivityStopped(activity)

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) =
        state.tracker.onActivitySaveInstanceState(activity, outState)

    override fun onActivityDestroyed(activity: Activity) = state.tracker.onActivityDestroyed(activity)
}
