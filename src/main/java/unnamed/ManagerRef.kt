package unnamed

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * What a page's share coordinator (ComponentHub.onCreateNav) holds: the activity it opens the share
 * chooser from, held weakly so a finished activity is not kept; once it is gone the share does
 * nothing (onCreateNav returns when [activity] is null). The web page's share item builds it (FragmentAction kind 29).
 */
class ManagerRef(activity: Activity) {
    private val ref = WeakReference(activity)

    /** The activity, or null once it has been collected. */
    val activity: Activity?
        get() = ref.get()
}
