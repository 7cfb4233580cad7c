package unnamed

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import com.google.android.material.snackbar.Snackbar
import uk.co.quarator.android.sport.R

/**
 * The My Sport sign-in upsell's view model (LayoutBindingFragment's; BindingLambda kind 16 gets it from
 * CoreServices): its buttons act through its [interactor] (MySportUpsellClickListener).
 */
class LayoutViewModel(@JvmField val interactor: UpsellInteractor) : ViewModel()

/**
 * What the upsell's buttons act through: whether the sign-in toolkit is set up ([accessCheck]; a flow
 * needs it) and the toolkit's auth manager, which starts sign-in (first button) or registration.
 */
class UpsellInteractor {
    val accessCheck = UpsellAccessCheck { AuthToolkit.instance != null }
    val navigator: ClientSession2 get() = AuthToolkitUtils.getAuthManager()
}

fun interface UpsellAccessCheck {
    fun isGranted(): Boolean
}

/** The names the upsell's click listener gives the fragment's view model and the auth manager's flows. */
val LayoutBindingFragment.mySportUpsellViewModel: LayoutViewModel get() = viewModel!!
fun ClientSession2.openPrimary(origin: Any?) = signIn(origin)
fun ClientSession2.openSecondary(origin: Any?) = register(origin)

/** The upsell's set-up reaches the app's services as MessageFragment2's does (dispatchAction). */
fun SportApplicationAware.withComponent(function: (Any?) -> Any?) = dispatchAction(function)

/** Tells the user on the upsell that sign-in can't start yet. */
object UpsellPrompts {
    fun show(context: Context, layout: ConstraintLayout) =
        Snackbar.make(layout, context.getString(R.string.my_sport_upsell_unavailable), Snackbar.LENGTH_LONG).show()
}
