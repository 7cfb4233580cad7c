package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference

/** Follows the activities of the process: how many are started, and which one is resumed. */
class ActivityTracker(val variant: Byte) : Application.ActivityLifecycleCallbacks {
    var startedCount = 0
        private set
    private var resumed: WeakReference<Activity>? = null

    val currentActivity: Activity? get() = resumed?.get()
    val isInForeground: Boolean get() = startedCount > 0

    /**
     * The application context the auth toolkit's form gives (AuthToolkitUtils reads it back to ask
     * whether the app's process is in the foreground); set by that form only.
     */
    lateinit var context: Context
        private set

    /**
     * The auth toolkit's form (AuthToolkitUtils): the application whose activities it follows (kept
     * as [context]; the caller registers the tracker with it), and the variant as a char.
     */
    constructor(context: Context, variant: Char) : this(variant.code.toByte()) {
        this.context = context
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) { startedCount++ }
    override fun onActivityResumed(activity: Activity) { resumed = WeakReference(activity) }
    override fun onActivityPaused(activity: Activity) { if (resumed?.get() === activity) resumed = null }
    override fun onActivityStopped(activity: Activity) { startedCount = maxOf(0, startedCount - 1) }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
