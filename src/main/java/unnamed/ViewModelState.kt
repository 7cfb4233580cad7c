package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The view model of ComposeUtilsKt's ViewabilityCheckHost. The host collects [state] as its ui
 * state, hands [events] to its onEvent (ViewabilityEffect kind 9), and on every ON_RESUME runs
 * SwitchTask kind 19: it sends a resume event and, while the state is not yet LoadedState, sets
 * the loading state into [uiState] and starts the load in the view model's scope.
 *
 * Not shown in the tree: the factory that builds it (ViewabilityCheckLambda) and the first state
 * value; the state starts as null, which the resume task reads as "not loaded".
 *
 * The Shorts screen's model (ShortFormVideoModel) is one too: its events go to the first commit's
 * handler (EventDispatcher2 kind 0), which reads the selected clip, the mute state, the monitoring
 * reporter, the analytics, the tab and the context source below.
 */
open class ViewModelState : ViewModel() {
    @JvmField
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    @JvmField
    val uiState = MutableStateFlow<Any?>(null)

    @JvmField
    val state: StateFlow<Any?> = uiState.asStateFlow()

    /** The application context the host hands over while its lifecycle runs (ViewabilityEffect kind 10). */
    @JvmField
    var context: android.content.Context? = null

    @JvmField
    val selectionHolder = MutableStateFlow<Any?>(SelectionState.NONE)

    @JvmField
    val muteState = MutableStateFlow(MuteState(false, false))

    @JvmField
    var serviceHub: ServiceHub? = null

    @JvmField
    var analytics: TaggedWrapper? = null

    @JvmField
    var tab: Any? = null

    @JvmField
    var contextSource: ContextSource? = null
}
