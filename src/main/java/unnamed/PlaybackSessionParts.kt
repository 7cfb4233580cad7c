package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/*
 * The parts of the app's activity monitor (PlaybackSession's no-argument role, which AirshipBootstrap
 * and ListenerDispatcher create once per process and register with the Application). What the
 * monitor's listeners do with the events is not shown: nothing in the tree reads a member of them.
 */

/** A listener of the monitor's activity events (PlaybackSession.addListener); TaskDispatcher kind 10 removes one. */
interface t4b : PlaybackListener

/** A listener of the monitor's application events (PlaybackSession.addEventSink). */
interface s50

/**
 * The monitor's activity lifecycle relay (the Application's callbacks): it keeps the activity
 * listeners in [d] (guarded by the list itself) and hands each lifecycle callback on to those of them
 * that take activity lifecycle callbacks.
 */
class zu4(@JvmField val session: PlaybackSession) : Application.ActivityLifecycleCallbacks {
    @JvmField
    val d: MutableList<Any?> = ArrayList()

    private fun forEachListener(block: (Application.ActivityLifecycleCallbacks) -> Unit) {
        val listeners = synchronized(d) { d.toList() }
        for (listener in listeners) {
            if (listener is Application.ActivityLifecycleCallbacks) block(listener)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
        forEachListener { it.onActivityCreated(activity, savedInstanceState) }

    override fun onActivityStarted(activity: Activity) = forEachListener { it.onActivityStarted(activity) }

    override fun onActivityResumed(activity: Activity) = forEachListener { it.onActivityResumed(activity) }

    override fun onActivityPaused(activity: Activity) = forEachListener { it.onActivityPaused(activity) }

    override fun onActivityStopped(activity: Activity) = forEachListener { it.onActivityStopped(activity) }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) =
        forEachListener { it.onActivitySaveInstanceState(activity, outState) }

    override fun onActivityDestroyed(activity: Activity) = forEachListener { it.onActivityDestroyed(activity) }
}

/** The monitor's application listeners, in [b] (guarded by the list itself). */
class yl {
    @JvmField
    val b: ArrayList<Any?> = ArrayList()
}

/**
 * The monitor's per-activity state (kind 19, the only one built: PlaybackSession's trackStates):
 * it keeps the monitor it belongs to. What it records is not shown.
 */
class e2(@JvmField val session: PlaybackSession, @JvmField val kind: Byte)
