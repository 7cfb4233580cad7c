package unnamed

import android.app.Activity

/** What [InvalidateMenuAction] acts for: the owner of a host activity, whose options menu it invalidates. */
interface ActivityOwner {
    fun getHostActivity(): Activity
}
