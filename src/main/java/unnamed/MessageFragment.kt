/*
 * Wires handlers for three message classes, a per-view controller and the activity's theme colours
 * around the fragment lifecycle. The constructor registers the handlers: connect messages are
 * ignored, connect acknowledgements reach an empty method, and disconnect messages go up to the
 * parent fragment. onViewCreated builds the controller and applies theme colours, and
 * onDestroyView disposes the controller. Pause and resume swap the default and theme colours.
 * showFragmentOnce adds a tagged child fragment to the container.
 */
package unnamed

import android.os.Bundle
import android.view.View
import uk.co.quarator.android.sport.R
import unnamed.AppComponentProvider as ComponentHost
import unnamed.MessageHandlerEntry as MessageHandlerAdapter

class MessageFragment : BaseFragment, MessageHandlerOwner {
    /**
     * Built in onViewCreated only when the application context provides a component, so it may
     * stay null; presenter reads and writes this same field.
     */
    private var controller: ControllerHolder? = null
    /** Its set-up's view-scoped presenter (BindingLambda kind 11): the controller it keeps. */
    var presenter: ControllerHolder? by this::controller
    private var pendingShow: Boolean = false
    /**
     * Maps each message KClass to its handler, with this fragment passed as owner.
     */
    override val messageHandlers = MessageHandlerMap(this)

    // Each message class may have only one handler; the handler map is replaced by an updated copy.
    constructor() : super(R.layout.fragment_message) {
        val connectHandler = { _: ConnectMessage -> }
        val connectClass = ConnectMessage::class
        // error() throws IllegalStateException naming the class, so a second registration for the
        // same class fails construction.
        if (this.messageHandlers.handlers.containsKey(connectClass)) {
            error("Only one message handler should be set for this message class : ${connectClass.simpleName}")
        }
        val connectHandlers = this.messageHandlers.handlers.toMutableMap()
        // The connect handler is a no-op lambda wrapped in a MessageHandlerAdapter, unlike the
        // other two, which are stored as casting lambdas.
        connectHandlers[connectClass] = MessageHandlerAdapter(connectHandler, connectClass)
        this.messageHandlers.handlers = connectHandlers.toMap()

        val connectAckHandler = { message: ConnectAckMessage -> onConnectAckMessage(message) }
        val connectAckClass = ConnectAckMessage::class
        if (this.messageHandlers.handlers.containsKey(connectAckClass)) {
            error("Only one message handler should be set for this message class : ${connectAckClass.simpleName}")
        }
        val connectAckHandlers = this.messageHandlers.handlers.toMutableMap()
        // Stored handlers take Any; Class.cast narrows the message to ConnectAckMessage and throws
        // ClassCastException for a message of another type.
        connectAckHandlers[connectAckClass] = { message: Any -> connectAckHandler(connectAckClass.java.cast(message)) }
        this.messageHandlers.handlers = connectAckHandlers.toMap()

        val disconnectHandler = { message: DisconnectMessage -> onDisconnectMessage(message) }
        val disconnectClass = DisconnectMessage::class
        if (this.messageHandlers.handlers.containsKey(disconnectClass)) {
            error("Only one message handler should be set for this message class : ${disconnectClass.simpleName}")
        }
        val disconnectHandlers = this.messageHandlers.handlers.toMutableMap()
        disconnectHandlers[disconnectClass] = { message: Any -> disconnectHandler(disconnectClass.java.cast(message)) }
        this.messageHandlers.handlers = disconnectHandlers.toMap()
    }

    override fun onPause() {
        super.onPause()
        // Resets the colours to their defaults when leaving the foreground; onResume reapplies the
        // theme, and a null activity skips both.
        val activity = findComponentActivity()
        if (activity != null) {
            AuthToolkitUtils.applyDefaultColors(activity)
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = findComponentActivity()
        if (activity != null) {
            AuthToolkitUtils.applyThemeColors(activity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Safe call: nothing is disposed if no component built the controller.
        this.controller?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (this.context?.applicationContext as? ComponentHost)
            ?.withComponent { this.controller = this.prepareFragment(view, this) }
        // Theme colours are also applied here, so the first view gets them before onResume runs.
        val activity = findComponentActivity()
        if (activity != null) {
            AuthToolkitUtils.applyThemeColors(activity)
        }
    }

    fun showFragmentOnce(fragment: BaseFragment, tag: String) {
        // Committing after state is saved would throw, so in that case the call does nothing.
        if (!this.isStateSaved()) {
            if (isAdded) {
                val fragmentManager = this.childFragmentManager
                // If a fragment with this tag is already present, nothing is added.
                if (fragmentManager.findFragmentByTag(tag) == null) {
                    fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.enter_fade, R.anim.exit_fade, 0, 0)
                        .add(R.id.fragment_container, fragment, tag)
                        .commit()
                }
                this.pendingShow = false
            }
        }
    }

    /**
     * The main topics page's "More sports" (its ConnectAckMessage, handed up to this host). What the host then shows
     * (the search page, "OnboardingSearchTopicsFragment", BindingLambda kind 13) is not in the tree: nothing more is done.
     */
    private fun onConnectAckMessage(@Suppress("UNUSED_PARAMETER") message: ConnectAckMessage) {
    }

    /** Onboarding ended (the page's presenter sends it up): the launch screen (AppEnabledFragment) takes it and shows the content. */
    private fun onDisconnectMessage(message: DisconnectMessage) {
        messageHandlers.sendToParentFragment(message)
    }
}
