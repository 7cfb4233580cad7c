package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.co.quarator.android.sport.SportApplicationImpl

/**
 * Gives the older screens their view models, and tells a screen the system brought back before
 * the app graph exists (after the process was ended) that it must start the app again.
 */
object ViewModelInjector {

    /** The view model of [type] kept for [activity] (view models that take the application get it). */
    @JvmStatic
    fun <T : ViewModel> getViewModel(activity: FragmentActivity, type: Class<T>): T =
        ViewModelProvider(activity)[type]

    /** True while the application has not built its core graph. */
    @JvmStatic
    fun needsRestart(activity: Activity, provider: AppComponentProvider): Boolean =
        (provider as? SportApplicationImpl)?.coreInitialized != true

    /** Starts the app from its launcher screen in a new task and closes [activity]. */
    @JvmStatic
    fun restart(context: Context, activity: Activity) {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(launch)
        }
        activity.finish()
    }
}
