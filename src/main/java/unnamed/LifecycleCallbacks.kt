package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/** Counts started activities and tells its listeners when the app comes to or leaves the foreground. */
class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    private var started = 0
    val listeners: MutableList<(Boolean) -> Unit> = CopyOnWriteArrayList()
    val inForeground: Boolean get() = started > 0

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) listeners.forEach { it(true) }
    }

    override fun onActivityStopped(activity: Activity) {
        if (started > 0 && --started == 0) listeners.forEach { it(false) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
