package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.preference.PreferenceManager
import uk.co.quarator.android.sport.MainActivity

/**
 * The launcher activity's work that needs the app graph, dispatched to the application in onCreate.
 * Kind 1 (before the content view) gives the activity its user session tracker. Kind 0 (after it)
 * hands the start-up fragment its screen starter: now if its view exists, and each time its view is
 * made again.
 */
class PassThroughObserver(val activity: MainActivity, val owner: MainActivity, val kind: Byte) : (Any?) -> Unit {
    override fun invoke(services: Any?) {
        if (activity.isDestroyed) return
        when (kind.toInt()) {
            1 -> {
                val tracker = UserSessionTracker(
                    { System.currentTimeMillis() },
                    PreferenceManager.getDefaultSharedPreferences(activity),
                    "userSessionTimestamp",
                )
                activity.sessionTracker = tracker
                // Started after the activity resumed (the graph came later), so it resumes now.
                if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    tracker.resumeSession()
                }
            }
            else -> {
                val manager = activity.supportFragmentManager
                manager.findFragmentByTag("StartUpFragment")?.takeIf { it.view != null }?.let(::deliver)
                manager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                        if (f is StartUpFragment) deliver(f)
                    }
                }, false)
            }
        }
    }

    private fun deliver(fragment: Fragment) {
        (fragment as StartUpFragment).getMessageHandler().dispatchMessage(MessageHolder(ScreenStarter(fragment)))
    }
}
