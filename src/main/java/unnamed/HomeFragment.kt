/*
 * Shows the fragment_home layout. Handlers registered at construction navigate to the main screen
 * or open the why-sign-in dialog. On view creation it applies theme colors and asks the
 * application to dispatch an action that builds, stores and starts a ControllerHolder. Default
 * colors return on pause, and the controller is closed on stop.
 */
package unnamed

import android.os.Bundle
import android.view.View
import uk.co.quarator.android.sport.R

/**
 * A [BaseFragment] subclass
 */
class HomeFragment: BaseFragment(R.layout.fragment_home) {

    private val messageBus = MessageHandlerMap(this)

    private var controller : ControllerHolder? = null

    /**
     * Registered in the constructor, so handlers exist before any view is created.
     */
    init {
        messageBus.onMessage<HomeMessage> { navigation?.navigateToMainScreen() }
        messageBus.onMessage<ShowWhySignInMessage> { JourneyWhySignInDialog().show(childFragmentManager, JourneyWhySignInDialog.TAG) }
    }

    override fun onPause() {
        super.onPause()
        findComponentActivity()?.applyDefaultColors()
    }

    override fun onStop() {
        super.onStop()
        controller?.close()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var parentFragment = parentFragment
        while (parentFragment != null) {
            parentFragment = parentFragment.parentFragment
        }
        (context?.applicationContext as? SportApplicationAware)?.dispatchAction {
            val afterConfirmedAuthentication = AfterConfirmedAuthentication()
            // A null argument ends the action with no controller, so onStop's close call does
            // nothing.
            it ?: return@dispatchAction null

            ControllerHolder(this, afterConfirmedAuthentication, castAs<BaseActivity>()).let {

                this@HomeFragment.controller = it
                it.navigate()
            }

        }
        findComponentActivity()?.applyThemeColors()
    }
}
