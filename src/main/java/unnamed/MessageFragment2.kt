/*
 * A Fragment on the compose_messages_fragment layout that owns a MessageHandlerMap and registers
 * one FragmentMessage handler at construction. On view creation it sends a BindingLambda to the
 * application context when that context implements SportApplicationAware.
 */
package unnamed

import uk.co.quarator.android.sport.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

internal class MessageFragment2 : Fragment(R.layout.compose_messages_fragment), MessageHandlerOwner {
    lateinit var binding: MessageFragmentBinding
    var viewModel: SearchViewModel2? = null

    private val messageRegistry = MessageHandlerMap(this)
    /**
     * messageRegistry is declared above so it is set before this dispatcher and the init block
     * read it.
     */
    val messageDispatcher =
        MessageDispatcher(messageRegistry, MessageFragmentLambda(this, 0))

    init {
        val handler = MessageFragmentLambda(this, 1)
        val messageClass = FragmentMessage::class
        // A second registration for FragmentMessage throws, so each message class has at most one
        // handler. The map is copied, extended and stored back as a read-only copy.
        if (messageRegistry.handlers.containsKey(messageClass)) {
            throw java.lang.IllegalArgumentException("Only one message handler should be set for this message class : ${messageClass.qualifiedName}")
        }
        val handlers = messageRegistry.handlers.toMutableMap()
        handlers.put(messageClass, LambdaAdapter2(handler, messageClass, 2))
        messageRegistry.handlers = handlers.toMap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Walks up to the root parent fragment; the result is not used
        var fragment: Fragment? = this
        while (fragment != null) {
            fragment = fragment.parentFragment
        }
        (context?.applicationContext as? SportApplicationAware)?.dispatchAction(
            BindingLambda(
                this,
                this,
                view,
                1
            )
        )
    }

    override fun getMessageHandler(): MessageHandlerMap {
        return messageRegistry
    }
}
