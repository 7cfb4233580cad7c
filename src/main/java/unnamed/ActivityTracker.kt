package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/** The activity lifecycle callbacks the app and the auth toolkit register (nothing here reads the activities yet). */
class ActivityTracker(val variant: Byte) : Application.ActivityLifecycleCallbacks {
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
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
