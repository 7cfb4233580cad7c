/*
 * Fragment that, at construction, registers one handler for its event message class on its own
 * message bus, inflates the profile layout, and after view creation hands a FragmentViewTask to
 * the application. On view destruction it clears the listeners held by a present binding's scope
 * states and source, then drops the binding.
 */
package unnamed
import unnamed.MessageHandlerMap as AppServiceHub

import unnamed.MessageHandlerEntry as TypedMessageHandler
import unnamed.FragmentNavigationAction as MessageCallback
import unnamed.ClassReflection as Reflections
import unnamed.ControllerCallback.Event as ProfileScreenMessage
import unnamed.CoroutineState as SearchScope
import unnamed.EventEmitter as ObservableValue
import uk.co.quarator.android.sport.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ProfileFragment : BaseFragment() {
    var viewBinding: ArticleSearchController? = null
    val messageBus = AppServiceHub(this)

    init {
        val handler = MessageCallback(messageBus, 12.toByte())
        val messageClass = Reflections.factory.classFor(ProfileScreenMessage::class.java)
        // A handler already registered for this class is reported through Failures.illegalState
        // before the map is rebuilt.
        if (messageBus.handlers.containsKey(messageClass)) {
            Failures.illegalState(
                StringHelpers.concat(
                    "Only one message handler should be set for this message class : ",
                    messageClass.displayName(),
                ),
            )
        }
        // The bus's handlers field is reassigned with the added entry rather than changed through
        // its current reference.
        val handlers = MapUtils.mutableCopy(messageBus.handlers)
        handlers.put(messageClass, TypedMessageHandler(handler, messageClass, 18.toByte()))
        messageBus.handlers = MapUtils.readOnly(handlers)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false, so container only supplies layout parameters and the returned
        // view is the inflated root.
        return inflater.inflate(
            R.layout.fragment_profile,
            container,
            false,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewBinding?.let { binding ->
            val scope = binding.scope as SearchScope
            (scope.monitorState as ObservableValue).listeners.clear()
            (scope.queryState as ObservableValue).listeners.clear()
            (scope.resultsState as ObservableValue).listeners.clear()
            (scope.loadingState as ObservableValue).listeners.clear()
            (scope.errorState as ObservableValue).listeners.clear()
            (scope.selectionState as ObservableValue).listeners.clear()
            (scope.historyState as ObservableValue).listeners.clear()
            with(binding.source as SearchSource) {
                primaryListener = null
                secondaryListener = null
            }
        }

        // Cleared after the listeners are detached, so the fragment holds no binding between
        // onDestroyView and the next view.
        viewBinding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The safe cast yields null when the application context does not implement
        // SportApplicationAware, and then nothing is dispatched.
        val app = context?.applicationContext as? SportApplicationAware
        app?.dispatchAction(FragmentViewTask(this, view, this, 13.toByte()))
    }
}
