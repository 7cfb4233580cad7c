package unnamed

import android.app.Activity

/**
 * The settings route's opener under the name ActionDispatcher3 calls: the first commit's
 * openSettings (ComposeHelpers.kt), which the side menu's settings cog also runs.
 */
object AhcLayoutHelper {
    @JvmStatic
    fun openSettings(activity: Activity) = unnamed.openSettings(activity)
}
