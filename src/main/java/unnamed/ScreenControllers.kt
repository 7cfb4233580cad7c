package unnamed

import android.view.View
import androidx.fragment.app.Fragment

/** When a screen's journey goes on: once sign-in is confirmed (HomeFragment makes it with no arguments). */
class AfterConfirmedAuthentication

/** The fragment's activity when it is a [BaseActivity] (the first commit's AuthToolkitUtils.hostActivity). */
fun Fragment.findComponentActivity(): BaseActivity? = AuthToolkitUtils.hostActivity(this)

/** The fragment's host as [T], or null when it is another. */
inline fun <reified T> Fragment.castAs(): T? = host as? T

fun BaseActivity.applyDefaultColors() = AuthToolkitUtils.applyDefaultColors(this)

fun BaseActivity.applyThemeColors() = AuthToolkitUtils.applyThemeColors(this)

/** The launch controller of the launch screen (AppEnabledFragment) this fragment is shown in. */
val Fragment.navigation: AppLaunchController?
    get() = generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<AppEnabledFragment>().firstOrNull()?.navigationController

/** The controller MessageFragment keeps while its [view] exists, for [owner]. */
fun Fragment.prepareFragment(@Suppress("UNUSED_PARAMETER") view: View, owner: Fragment): ControllerHolder =
    ControllerHolder(owner, null, owner.findComponentActivity())
