/*
 * Shows the onboarding topics layout and, while the fragment is constructed, registers one
 * ConnectAckMessage handler on its own message handler map, wrapping a FragmentNavigationAction
 * over that map. After the view is created it passes a binding lambda over the fragment and view
 * to the application, but only when the application context implements SportApplicationAware;
 * otherwise nothing is dispatched.
 */
package unnamed
import uk.co.quarator.android.sport.R
import unnamed.MessageHandlerMap as AppServiceHub
import unnamed.Errors as RuntimeSupport

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class MessageHandlingFragment : BaseFragment() {
    @JvmField
    val messageHandler: AppServiceHub = AppServiceHub(this)

    init {
        val navigationAction = FragmentNavigationAction(messageHandler, 11.toByte())
        val messageClass = ClassReflector.factory.referenceFor(ConnectAckMessage::class.java)
        // A second handler for the same message class is reported through RuntimeSupport.fail
        // before the map is copied.
        if ((messageHandler.handlers as Map<*, *>).containsKey(messageClass)) {
            RuntimeSupport.fail("Only one message handler should be set for this message class : " + messageClass.getDisplayName())
        }
        // The handlers map is copied, the new handler is added to the copy, and the copy is stored
        // back as a read-only map in place of the old one.
        val handlers = MapUtils.mutableCopy(messageHandler.handlers as Map<*, *>)
        handlers.put(messageClass, LambdaDispatcher3(navigationAction, messageClass, 17.toByte()))
        messageHandler.handlers = MapUtils.readOnly(handlers)
    }

    override public fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.onboarding_main_topics, container, false)
    }

    override public fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context: Context? = context
        val applicationContext = context?.applicationContext
        val application = applicationContext as? SportApplicationAware
        if (application != null) {
            application.dispatchAction(BindingLambda(this, view, this, 12.toByte()))
        }
    }
}
