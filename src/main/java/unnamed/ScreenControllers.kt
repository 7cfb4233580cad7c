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

/** The launch controller of the launch screen (AppEnabledFragment) this fragment is, or is shown in. */
val Fragment.navigation: AppLaunchController?
    get() = generateSequence(this) { it.parentFragment }.filterIsInstance<AppEnabledFragment>().firstOrNull()?.navigationController

/**
 * The onboarding host's set-up (MessageFragment, [owner], with its [view]): BindingLambda kind 11 run with the
 * app's services; the presenter it makes is the controller MessageFragment keeps while its view exists.
 */
fun Fragment.prepareFragment(view: View, owner: Fragment): ControllerHolder? {
    (owner.context?.applicationContext as? SportApplicationAware)?.dispatchAction(BindingLambda(owner, view, owner, 11))
    return (owner as MessageFragment).presenter
}

/** The onboarding host's presenter (kind 18, the one made here): a controller of the host and its activity. */
class OwnerProducers(@JvmField val fragment: Fragment, @JvmField val kind: Byte) : () -> ControllerHolder {
    override fun invoke() = ControllerHolder(fragment, null, fragment.findComponentActivity())
}

/** A presenter for [fragment]'s view, made now; the fragment disposes it with its view (MessageFragment.onDestroyView). */
fun <T> UiFunctions.viewScoped(@Suppress("UNUSED_PARAMETER") fragment: Fragment, producer: () -> T): T = producer()

/** The onboarding host adds a page once (its showFragmentOnce). */
fun MessageFragment.addChild(fragment: BaseFragment, tag: String) = showFragmentOnce(fragment, tag)

/** The onboarding host's content view kept clear of the status bar, as CursorUtils pads the screens' toolbars. */
object ViewInsets {
    @JvmStatic
    fun apply(view: View?) = CursorUtils.applyTopSystemWindowInsets(view)
}
