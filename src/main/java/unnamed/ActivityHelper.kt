/*
 * Shows an activity's support action bar with its title, and sets the title from a string resource
 * or a string.
 */
package unnamed

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity

/** The action bar of the older screens: shown with its title. */
object ActivityHelper {

    @JvmStatic
    fun setUpActionBar(activity: Activity) {
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            // Activities that are not AppCompatActivity, or that have no support action bar, are
            // left unchanged.
            setDisplayShowTitleEnabled(true)
            show()
        }
    }

    @JvmStatic
    fun setTitleRes(activity: Activity, @StringRes titleRes: Int) {
        activity.setTitle(titleRes)
    }

    @JvmStatic
    fun setTitle(activity: Activity, title: String) {
        activity.title = title
    }
}
