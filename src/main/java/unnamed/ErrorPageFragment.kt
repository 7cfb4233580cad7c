/*
 * Shows an error page. The fragment inflates a fixed layout, reads the content text and an error
 * mode from its arguments, and passes both, together with the view, to the application as an
 * ErrorPageAction. Its initializer registers exactly one handler each for ErrorPageMessage and
 * ErrorPageEvent in its MessageHandlerMap, which it exposes as the host's handler map. The page
 * controller is created in onViewCreated and is disposed of and cleared in onDestroyView.
 */
package unnamed

import uk.co.quarator.android.sport.R
import unnamed.MessageHandlerEntry as TypedMessageHandler
import unnamed.LinkCategory as StreamingContentHolder
import unnamed.SportApplicationAware as DevelopmentModeMessage
import unnamed.FragmentNavigationAction as RegistryAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ErrorPageFragment : LayoutFragment(), MessageHandlerHost {

    private var pageController: PageController? = null

    // Registered handlers for receiving message bus messages from this fragment and/or its children
    val messageRegistry: MessageHandlerMap = MessageHandlerMap(this)

    override fun getMessageHandler(): MessageHandlerMap = messageRegistry

    /**
     * Each registration copies the handlers map, adds the entry and assigns back an immutable map.
     * It throws IllegalStateException if that message class already has a handler.
     */
    init {
        val firstAction = RegistryAction(messageRegistry, 13)
        val firstKey = ErrorPageMessage::class
        if (messageRegistry.handlers.containsKey(firstKey)) {
            throw IllegalStateException("Only one message handler should be set for this message class : " + firstKey.simpleName)
        }
        val firstHandlers = messageRegistry.handlers.toMutableMap()
        firstHandlers[firstKey] = TypedMessageHandler(firstAction, firstKey, 20)
        messageRegistry.handlers = firstHandlers.toMap()

        val secondAction = RegistryAction(messageRegistry, 14)
        val secondKey = ErrorPageEvent::class
        if (messageRegistry.handlers.containsKey(secondKey)) {
            throw IllegalStateException("Only one message handler should be set for this message class : " + secondKey.simpleName)
        }
        val secondHandlers = messageRegistry.handlers.toMutableMap()
        secondHandlers[secondKey] = TypedMessageHandler(secondAction, secondKey, 21)
        messageRegistry.handlers = secondHandlers.toMap()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_error_page, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing and clearing the controller here means a recreated view builds a fresh one in
        // onViewCreated.
        pageController?.dispose()
        pageController = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both arguments are required. A fragment created without CONTENT_KEY throws here before
        // any controller is made.
        val content = arguments?.getString("CONTENT_KEY")
            ?: throw Throwable("Page view error has no content - Page view must be created with Content object")

        // A missing ERROR_MODE_KEY throws. A value that names no LinkCategory constant makes
        // valueOf throw IllegalArgumentException.
        val error = arguments?.getString("ERROR_MODE_KEY")
            ?.let { StreamingContentHolder.valueOf(it) }
            ?: throw Throwable("Page view error has no error - Page view must be created with error object")

        pageController = create(LazyConstantSupplier(23))

        var fragment: LayoutFragment? = this
        while (fragment != null) {
            fragment = fragment.parentFragment
        }

        (context?.applicationContext as? DevelopmentModeMessage)?.dispatchAction(ErrorPageAction(this, view, this, error, content))
    }
}
