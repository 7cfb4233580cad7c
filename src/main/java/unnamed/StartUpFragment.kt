/*
 * Hosts the start-up screen as a fragment whose child container shows one of four initial screens.
 * When its view is created, it fetches the activity-scoped ScreenStateViewModel, wraps it in a
 * ScreenStateController with four show callbacks, and registers a handler that stores the incoming
 * MessageHolder. The callbacks then open screens through that holder's screenStarter. onStart
 * pushes the current bootstrap status into the view model, and onStop removes its listener. A
 * MessageHolder must arrive before any show callback runs, or the lateinit access throws.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider as ModelProvider
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.SportApplicationImpl
import unnamed.DebugLog as Logger

class StartUpFragment : BaseFragment(), MessageHandlerHost {

    companion object {
        /**
         * Does nothing when the fragment is detached, is not added, or already holds a child with
         * this tag, so a repeated tag never adds a second copy.
         */
        fun StartUpFragment.replaceChildFragmentWith(f: Fragment, tag: String) {
            if (isDetached ||
                !isAdded ||
                childFragmentManager.findFragmentByTag(tag) != null) return

            childFragmentManager.beginTransaction().run {
                replace(R.id.child_container, f, tag)
                show(f)
                commit()
                Logger.log("4509 - StartUpFragment replaceChildFragmentWith added $tag")
            }
        }

        /** The child-screen swap in the static form the show actions (FragmentActionFunction kinds 3 to 6) call. */
        @JvmStatic
        fun showFragment(fragment: StartUpFragment, f: Fragment, tag: String) = fragment.replaceChildFragmentWith(f, tag)
    }

    /**
     * Stays null when the application is not a SportApplicationImpl, there is no activity, or the
     * fragment is not added; onStart and onStop then skip the view model.
     */
    private var stateController: ScreenStateController? = null

    /** An action waiting for the content screen: the show-content action hands it over once, then clears it. */
    @JvmField
    var pendingAction: PendingAction? = null

    private lateinit var messageHolder: MessageHolder

    private val messageHandler = MessageHandlerMap(this)

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.start_up_fragment, group, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val application = context?.applicationContext as? SportApplicationImpl
        if (application != null) {
            val owner = activity
            if (owner != null) {
                val viewModelClass = ScreenStateViewModel::class
                if (isAdded) {
                    // Built on the activity's store, so the view model is shared with the activity
                    // and outlives this fragment's view.
                    val provider = ModelProvider(
                        owner.viewModelStore,
                        application.viewModelFactory,
                        owner.defaultViewModelCreationExtras
                    )
                    val className = viewModelClass.qualifiedName
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                    // The key uses the same prefix as androidx's default key, so a lookup by class
                    // on the same store returns this instance.
                    val viewModel = provider.get(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:$className",
                        viewModelClass
                    )
                    stateController = ScreenStateController(
                        showSplashAction = ::showSplash,
                        showContentAction = ::showContent,
                        showErrorAction = ::showError,
                        showDisableAction = ::showDisabled,
                        viewModel = viewModel
                    )
                }
            }
        }
        val handler = { message: MessageHolder -> messageHolder = message }
        val messageClass = MessageHolder::class
        // The map belongs to this fragment, so an entry already present came from an earlier
        // view of this same fragment and its handler still stores into this messageHolder.
        if (messageHandler.handlers[messageClass] != null) return
        // Each message class may only have a single handler registered
        if (!messageHandler.handlers.containsKey(messageClass)) {
            // The map is copied, extended and reassigned rather than changed in place.
            val handlers = messageHandler.handlers.toMutableMap()
            handlers[messageClass] = MessageHandlerEntry(handler, messageClass)
            messageHandler.handlers = handlers.toMap()
            return
        }
        // Reached only when the key is present but maps to null, because both other cases return
        // above.
        throw IllegalStateException("Only one message handler should be set for this message class : ${messageClass.simpleName}")
    }

    override fun getMessageHandler(): MessageHandlerMap = messageHandler

    override fun onStop() {
        val controller = stateController
        if (controller != null) {
            val viewModel = controller.viewModel as ScreenStateViewModel
            // A bound reference equals another reference to the same function on the same
            // receiver, so this removes a matching listener for this view model.
            viewModel.bootstrap.statusObservable.listeners.remove(viewModel::onBootstrapStateChanged)
        }
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        val controller = stateController
        if (controller != null) {
            val viewModel = controller.viewModel as ScreenStateViewModel
            // Refreshes the view model from the bootstrap's current status each time the fragment
            // starts.
            viewModel.applyStatus(viewModel.bootstrap.status)
        }
    }

    private fun showDisabled() {
        messageHolder.screenStarter
            .showInitialDisabledScreen(childFragmentManager)
    }

    private fun showError() {
        messageHolder.screenStarter
            .showInitialErrorScreen(childFragmentManager)
    }

    private fun showSplash() {
        messageHolder.screenStarter
            .showInitialSplashScreen(childFragmentManager)
    }

    private fun showContent() {
        messageHolder.screenStarter
            .showInitialContentScreen(childFragmentManager)
    }
}
