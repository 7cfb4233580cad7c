/*
 * Builds one activity-bound object per call, picked by kind: a fully-drawn report, a reporter, a
 * BackEventInput registered with the navigation dispatcher, a view model factory fed the intent
 * extras, or, for any other kind, a BackDispatcher.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper

class ActivityInitAction(val activity: HostActivity, val kind: Byte) : () -> Any? {

    private fun initDeepLinks(): BackDispatcher {
        val listener = BackDispatcher(ActivityRunnable(activity, 1.toByte()))
        if (Build.VERSION.SDK_INT >= 33) {
            // Lifecycle observers must be added on the main thread, so a call from another thread
            // posts the registration, and the listener is returned before that post runs.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                val mainThreadHandler = Handler(Looper.getMainLooper())
                mainThreadHandler.post {
                    activity.lifecycle.addObserver(DispatcherLifecycleObserver(listener, activity, 0.toByte()))
                }
            } else {
                activity.lifecycle.addObserver(DispatcherLifecycleObserver(listener, activity, 0.toByte()))
            }
        }
        return listener
    }

    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> activity.reportFullyDrawn()
        1 -> HostActivity.createReporter(activity)
        2 -> {
            BackEventInput().also {
                activity.navigationEventDispatcher.addInput(it)
            }
        }
        3 -> ActivityViewModelFactory(
            activity.application,
            activity,
            activity.intent?.extras
        )
        else -> initDeepLinks()
    }
}
